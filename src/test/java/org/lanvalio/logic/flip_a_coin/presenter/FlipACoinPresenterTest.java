/*
 * Checks which sides FlipACoinPresenter asks its view to show. A dynamic proxy records the first
 * argument of every view call as text, so the list holds the calls in order.
 */
package org.lanvalio.logic.flip_a_coin.presenter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FlipACoinPresenterTest {
  private final List<String> shown = new ArrayList<>();

  /** Records the sides that the presenter asks the view to show. */
  private final FlipACoinContract.FlipACoinView view = (FlipACoinContract.FlipACoinView)
      Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] {FlipACoinContract.FlipACoinView.class},
          (proxy, method, args) -> shown.add(String.valueOf(args[0])));

  private final FlipACoinPresenter presenter = new FlipACoinPresenter(view);

  @Test
  public void flipShowsTheOtherSideAndShowShowsTheNamedOne() {
    // flipCoinTo shows the side opposite the one named.
    presenter.flipCoinTo("head");
    presenter.flipCoinTo("tail");
    presenter.showCoinAs("head");
    presenter.showCoinAs("tail");
    // A name that differs from head only in case ends up as TAIL, so matching is case-sensitive.
    presenter.showCoinAs("Head");

    assertEquals(List.of("TAIL", "HEAD", "HEAD", "TAIL", "TAIL"), shown);
  }
}
