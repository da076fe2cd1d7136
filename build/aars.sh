#!/bin/bash
# Unpacks every AAR that Maven copied to target/aar: its classes go to target/classes
# (androidx.test's monitor to target/test-aar-classes), its res/ and manifest stay under
# target/aars/<name>/ for aapt, and its package name is listed in target/aars/packages.txt.
set -e
cd "$(dirname "$0")/../target"
mkdir -p aars classes test-aar-classes
: > aars/packages.txt
for f in aar/*.aar; do
  n=$(basename "$f" .aar)
  d=aars/$n
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "../../$f")
  out=classes; [ "$n" = monitor ] && out=test-aar-classes
  if [ -f "$d/classes.jar" ]; then (cd "$out" && jar xf "../$d/classes.jar"); rm -rf "$out/META-INF"; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "../$j"); done
  [ "$n" = monitor ] && continue
  # Debian's aapt reads no <id name=".."/> tag in values: write it as the <item type="id"> it means
  [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' {} +
  grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//' >> aars/packages.txt
done
