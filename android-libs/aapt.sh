#!/bin/bash
# Makes the R classes (target/generated-sources/r) and the compiled resource package (target/resources.ap_) from
# src/main/res, src/main/assets and the libraries' resources with Debian's aapt, and tells Robolectric where they are.
# Run by ../pom.xml in generate-sources, after android-libs/pom.xml has unpacked the libraries.
set -e
cd "$(dirname "$0")/.."
out=$PWD/target
res=(-S src/main/res)
packages=com.base.library
for aar in android-libs/target/aar/*/; do
  [ -n "$(ls -A "$aar/res" 2>/dev/null)" ] || continue
  res+=(-S "$aar/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
done
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$packages" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.calvadex.yoxi
PROPS
