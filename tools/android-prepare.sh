#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after maven-dependency-plugin copied the AARs to target/aar-files).
#   $1 project basedir   $2 build dir (target)   $3 app package   $4 framework-res.apk for aapt -I
#   $5 more packages (':'-joined) that get an R of the app's resources
# Does, from target/aars/* (runtime AARs) and target/test-aars/* (test-only AARs):
#   1. classes.jar (+ libs/*.jar) of each AAR -> target/classes (test AARs -> target/test-classes),
#      so kotlinc/javac/surefire see them (the output dir is on every classpath);
#   2. aapt package: app res first, then every AAR res dir (first -S wins, --auto-add-overlay),
#      R.java for the app package + every AAR package (--extra-packages) -> target/generated-sources/aapt,
#      binary resources -> target/resources.ap_;
#   3. com/android/tools/test_config.properties for Robolectric's binary resource mode.
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; FRAMEWORK=$4; APP_PKGS=${5:-}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework jar/apk missing: $FRAMEWORK" >&2; exit 1; }

mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/aars" "$OUT/test-aars"
# type/name of every framework resource aapt -I knows (API 29); AAR res naming newer ones get rewritten
FW_RES=$OUT/framework-res.txt
[ -s "$FW_RES" ] || aapt dump resources "$FRAMEWORK" | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' \
  | awk '{print $4}' | sed 's/^android://' | sort -u > "$FW_RES"
COMPAT_RES=$OUT/compat-res   # local android_<attr> definitions for renamed styleable attrs
mkdir -p "$COMPAT_RES/values"
FIX="--framework-res $FW_RES --compat-res $COMPAT_RES"
# unzip each AAR copied by maven-dependency-plugin (copy-dependencies, includeTypes=aar)
for kind in main test; do
  dest=$OUT/aars; [ $kind = test ] && dest=$OUT/test-aars
  for f in "$OUT"/aar-files/$kind/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    if [ ! -d "$dest/$n" ]; then
      mkdir -p "$dest/$n"; unzip -qo "$f" -d "$dest/$n"
      # aapt1 cannot read some AAPT2-era resource syntax: rewrite the unpacked copy
      [ -d "$dest/$n/res" ] && python3 "$BASE/tools/fix-aar-res.py" $FIX "$dest/$n/res"
    fi
  done
done
extract_classes() { # $1 aar root dir, $2 destination classes dir
  local d=$1 dest=$2 stamp
  stamp="$d/.classes-extracted"
  [ -f "$stamp" ] && [ -d "$dest/androidx" -o -d "$dest/com" -o -d "$dest/org" ] && return 0
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$dest" || [ $? -eq 11 ]  # keep META-INF/*.kotlin_module (Kotlin top-level functions); 11: nothing left to extract
  done
  touch "$stamp"
}
for d in "$OUT"/aars/*/; do extract_classes "$d" "$OUT/classes"; done
for d in "$OUT"/test-aars/*/; do [ -d "$d" ] && extract_classes "$d" "$OUT/test-classes"; done

# res dirs + packages of the AARs (sorted for a reproducible order)
RES_ARGS=(); PKGS=()
ASSETS=$OUT/merged-assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
for d in $(ls -d "$OUT"/aars/*/ | sort); do
  d=${d%/}
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$ASSETS/"; fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
done
[ -n "$APP_PKGS" ] && PKGS+=(${APP_PKGS//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
APP_RES=(); [ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${APP_RES[@]}" "${RES_ARGS[@]}" -S "$COMPAT_RES" \
  -A "$ASSETS" \
  --extra-packages "$EXTRA" \
  -I "$FRAMEWORK" \
  -J "$GEN" -F "$OUT/resources.ap_"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, resources -> $OUT/resources.ap_"

CFG=$OUT/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
