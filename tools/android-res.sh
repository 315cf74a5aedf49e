#!/bin/bash
# Turns the AARs that Maven resolved into what javac/kotlinc, aapt and Robolectric need.
# Run by exec-maven-plugin in generate-sources, after dependency:build-classpath wrote
#   target/aar-main.txt  (compile + runtime scope AARs, ':'-separated, in dependency order)
#   target/aar-test.txt  (test-only AARs, e.g. androidx.test:monitor brought by Robolectric)
# Produces
#   target/aar/NNN-<artifact>-<version>/  every AAR unpacked (NNN = position in the lists)
#   target/classes/                    classes.jar (+ libs/*.jar) of every app AAR (ARouter's jetified)
#   target/test-classes/               classes.jar (+ libs/*.jar) of every test-only AAR
#   target/generated-sources/r/        R.java for the manifest package and the extra own packages
#                                      (all resources), and for every AAR package (the symbols of
#                                      its R.txt), all with the same ids
#   target/app-resources.ap_           resources.arsc + binary manifest + res/, for Robolectric
#
# usage: android-res.sh BASEDIR [EXTRA_OWN_PACKAGES (colon-separated)] [BUILD_DIR (default target)]
set -euo pipefail

BASE=${1:?usage: android-res.sh BASEDIR [EXTRA_OWN_PACKAGES]}
EXTRA_OWN=${2:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

cd "$BASE"
T=${3:-target}
command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$T/aar" "$T/aapt" "$T/generated-sources/r" "$T/app-resources.ap_"
mkdir -p "$T/aar" "$T/aapt/lib-symbols" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
mkdir -p "$T/tmp"   # java.io.tmpdir of the Surefire JVM (see pom.xml)

RES_ARGS=()
AAR_INDEX=0

# AARs are built with aapt2, which accepts three spellings that aapt v1 rejects. Rewrite them to
# their aapt v1 equivalents (same meaning):
#  1. <id name="x"/>                          -> <item type="id" name="x"/>
#     ("Found tag id where item is expected": lifecycle >= 2.3, savedstate >= 1.1, activity ...)
#  2. <attr format="dimension" name="android:translationX"/> inside a declare-styleable
#                                             -> <attr name="android:translationX"/>
#     ("Attribute "android:translationX" has already been defined": constraintlayout 2.1.4, 2.2.1)
#  3. a forward reference "@id/x" to an id declared later with "@+id/x"  -> "@+id/x"
#     ("No resource found that matches the given name (at 'checkedButton' with value
#      '@id/material_clock_period_am_button')": material 1.4.0)
aapt1_compat() {
    local res=$1
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# unpack LIST_FILE CLASSES_DIR WITH_RESOURCES(0/1)
unpack() {
    local list=$1 classes=$2 with_res=$3 aar name dir jar pkg
    [ -s "$list" ] || return 0
    local IFS=':'
    for aar in $(cat "$list"); do
        aar=${aar//[$'\r\n']/}
        [ -n "$aar" ] || continue
        AAR_INDEX=$((AAR_INDEX + 1))
        name=$(printf '%03d-%s' "$AAR_INDEX" "$(basename "$aar" .aar)")   # index keeps names unique
        dir="$T/aar/$name"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
        done
        [ "$with_res" = 1 ] || continue
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            aapt1_compat "$dir/res"
            RES_ARGS+=(-S "$dir/res")
        fi
        # the library's R class gets the symbols its R.txt names (merged if two AARs share a package)
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
        if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then
            cat "$dir/R.txt" >> "$T/aapt/lib-symbols/$pkg"
        fi
    done
}

unpack "$T/aar-main.txt" "$T/classes" 1
unpack "$T/aar-test.txt" "$T/test-classes" 0
# ARouter is built against the pre-AndroidX support library: jetify its classes.
python3 "$BASE/tools/jetify.py" "$T/classes/com/alibaba/android/arouter"

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=()
[ -n "$EXTRA_OWN" ] && EXTRA=(--extra-packages "$EXTRA_OWN")

# -S order = priority: the app's res first, then the libraries in Maven's dependency order.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I "$FRAMEWORK_RES" \
    -J "$T/generated-sources/r" "${EXTRA[@]}" \
    --output-text-symbols "$T/aapt" \
    -F "$T/app-resources.ap_"

# Library R classes: each symbol of the library's R.txt, with the id aapt gave it (target/aapt/R.txt).
count=0
for symbols in "$T"/aapt/lib-symbols/*; do
    [ -f "$symbols" ] || continue
    pkg=$(basename "$symbols")
    out="$T/generated-sources/r/${pkg//.//}/R.java"
    [ -f "$out" ] && continue   # an own package already has the full R
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        FNR == NR { app[$2 " " $3] = $0; next }
        { k = $2 " " $3
          if (k in seen) next
          if (!(k in app)) { missing++; next }
          seen[k] = 1; n = split(app[k], f, " ")
          if (!($2 in types)) { types[$2] = 1; order[++ntypes] = $2 }
          val = f[4]; for (i = 5; i <= n; i++) val = val " " f[i]
          body[$2] = body[$2] "    public static final " f[1] " " f[3] " = " val ";\n" }
        END {
          print "/* Generated by tools/android-res.sh from the AAR R.txt and aapt ids. */"
          print "package " pkg ";\n\npublic final class R {"
          for (t = 1; t <= ntypes; t++) {
            printf "  public static final class %s {\n%s  }\n", order[t], body[order[t]]
          }
          print "}"
          if (missing) printf "android-res.sh: %s: %d symbols of R.txt not in the app resources\n", pkg, missing > "/dev/stderr"
        }' "$T/aapt/R.txt" "$symbols" > "$out"
    count=$((count + 1))
done

echo "android-res.sh: $(( ${#RES_ARGS[@]} / 2 )) library res dirs; full R for the app + '${EXTRA_OWN}', R from R.txt for $count library packages -> $T/app-resources.ap_"
