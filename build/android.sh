#!/usr/bin/env bash
# Puts the classes of the aars on the classpath and runs Debian's aapt over the app's and the libraries' resources:
# it makes R (the app's and each library package's) and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
mkdir -p $t/classes $t/aar-test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aars/$name
  [ -d "$d" ] || unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' -d "$d" 2>/dev/null || true
  dest=$t/classes
  [ "$name" = monitor ] && dest=$t/aar-test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null
  # Kotlin finds the top-level functions of the ktx aars through their module files
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*'; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ] && [ "$name" != monitor ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
javac -nowarn -encoding UTF-8 -d $t/classes $(find $t/generated-sources/r -name R.java)
cat > $t/aar-test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velmelix.ipencil.drawios.iphonedraw
PROPS
