#!/usr/bin/env bash
# Copies src/main/java into target/app-src for kotlinc and javac, leaving out the files that
# the pom's <excluded.sources> lists (one path a line, relative to src/main/java).
set -euo pipefail
BASEDIR=${1:?basedir}; TARGET=${2:?build directory}; EXCLUDED=${3:-}
OUT=$TARGET/app-src
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
for f in $EXCLUDED; do
  rm -rf "$OUT/$f"
done
echo "app-sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files"
