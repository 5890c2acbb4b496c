/*
 * Checks how the app's data binding mapper picks a binding class from a root view's tag and a
 * layout id. A portrait tag gives ActivityMainBindingImpl and a layout-land tag gives the
 * landscape binding. A layout id other than activity_main gives null. A wrong or absent tag
 * throws, with a message that names the layout.
 */
package org.lanvalio.logic.flip_a_coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvalio.logic.flip_a_coin.databinding.ActivityMainBindingImpl;
import org.lanvalio.logic.flip_a_coin.databinding.ActivityMainBindingLandImpl;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  /**
   * Inflates activity_main with no parent and then overwrites the root's tag, so each test decides
   * which tag the mapper sees, whatever the current configuration would have set.
   */
  private static View activityMainTagged(Object tag) {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.activity_main, null);
    root.setTag(tag);
    return root;
  }

  @Test
  public void rootTagChoosesTheBinding() {
    assertTrue(mapper.getDataBinder(null, activityMainTagged("layout/activity_main_0"),
        R.layout.activity_main) instanceof ActivityMainBindingImpl);
    assertTrue(mapper.getDataBinder(null, activityMainTagged("layout-land/activity_main_0"),
        R.layout.activity_main) instanceof ActivityMainBindingLandImpl);
    // A tag that is valid for activity_main, passed with cell's layout id, gives null rather than
    // an exception.
    assertNull(mapper.getDataBinder(null, activityMainTagged("layout/activity_main_0"),
        R.layout.cell));
  }

  @Test
  public void unknownOrMissingTagIsRejected() {
    try {
      mapper.getDataBinder(null, activityMainTagged("layout/cell_0"), R.layout.activity_main);
      fail();
    } catch (IllegalArgumentException expected) {
      assertEquals("The tag for activity_main is invalid. Received: layout/cell_0",
          expected.getMessage());
    }
    try {
      // A missing tag fails with a plain RuntimeException, not IllegalArgumentException, so this
      // catch is wider than the one above.
      mapper.getDataBinder(null, activityMainTagged(null), R.layout.activity_main);
      fail();
    } catch (RuntimeException expected) {
      assertEquals("view must have a tag", expected.getMessage());
    }
  }
}
