#!/usr/bin/env bash
# Does for the Maven build what Android's build does with the AARs that pom.xml lists: unpacks each
# one (target/aars.txt, written by maven-dependency-plugin), puts its classes in target/classes,
# links src/main/res with every AAR's res through Debian's aapt into target/resources.ap_, which
# Robolectric loads, and writes the R classes of the libraries whose classes use them.
# The app's R and androidx.fragment's R are committed and are not generated.
set -euo pipefail
target=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"

resources=(-S src/main/res)
packages=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    # aapt v1 reads neither aapt2's short <id name="x"/> nor a format on a redeclared android: attr.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]+" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    resources+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.fragment ]; then
    packages+=("$package")
  fi
done

# With --custom-package naming a library, aapt writes no R for the app itself.
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml "${resources[@]}" -I "$framework" \
  -F "$target/resources.ap_" -J "$target/generated-sources/r" \
  --custom-package "${packages[0]}" --extra-packages "$extra"
