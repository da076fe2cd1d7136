#!/bin/bash
# Runs aapt over src/main/res and every unpacked AAR's res/: writes the R classes of the app, of
# each AAR package and of the app's own library packages to target/generated-sources/r, and the
# resource package target/app.ap_ that Robolectric loads.
set -e
aapt=${1:-aapt}; framework=${2:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
out=target/generated-sources/r
rm -rf "$out"; mkdir -p "$out"
res=(-S src/main/res)
for d in target/aars/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
extra=$( (cat target/aars/packages.txt; echo com.zw.baselibrary; echo com.zhihu.matisse; echo com.vallador.alex.drop) | sort -u | paste -sd: )
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
"$aapt" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$out" --extra-packages "$extra" -F target/app.ap_
