#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: unpacks the AARs Maven copied to target/aar
# (and target/aar-test) and puts their classes on the main (and test) class path, has Debian's
# aapt generate R.java and package the resources from src/main/res and every AAR's res/, and
# tells Robolectric where the manifest and that package are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir "$d" && (cd "$d" && jar xf "$aar")
  case $aar in
    */aar-test/*) classes=$t/test-classes ;;
    *) classes=$t/classes
       if [ -d "$d/res" ]; then
         res+=(-S "$d/res")
         packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
       fi ;;
  esac
  if [ -f "$d/classes.jar" ]; then (cd "$classes" && jar xf "$d/classes.jar"); fi
done
rm -rf "$t/classes/META-INF" "$t/test-classes/META-INF"
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.peldetia.cuetrans.fueltrans
PROPS
