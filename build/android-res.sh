#!/usr/bin/env bash
# Unpacks the AndroidX and other AARs (classes onto the class path, resources for aapt) and runs
# Debian's aapt to make R (flc.ast and the module packages) and the resource apk Robolectric loads.
set -euo pipefail
T=target
unpack() { # unpack <aar dir> <classes dir>
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || true
      done
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
          -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      fi
    fi
  done
}
mkdir -p $T/classes $T/test-classes
unpack $T/aar-files $T/classes
unpack $T/aar-test-files $T/test-classes

res_args=(-S src/main/res)
pkgs=com.valtaza.pmu:com.valtaza.ve:com.valtaza.video.player:stark.common.basic
for aar in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$p"
done
R_OUT=${R_OUT:-$T/generated-sources/r}; APK=${APK:-$T/resources.ap_}
mkdir -p "$R_OUT" src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" -A src/main/assets \
  --extra-packages "$pkgs" -J "$R_OUT" -F "$APK"
