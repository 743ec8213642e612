#!/bin/bash
# Usage: tools/left-out.sh [REPO_DIR] [--fresh]
# Compiles with Maven (offline) and adds every file that fails to left-out.txt, until the build passes.
# --fresh first empties left-out.txt, so the list is recomputed from scratch.
D=$(cd "${1:-$(dirname "$0")/..}" && pwd); cd "$D" || exit 1
LOG="$D/target/loop.log"; mkdir -p "$D/target"
[ "$2" = "--fresh" ] && : > left-out.txt
for i in $(seq 1 40); do
  rm -rf "$D/target/classes"
  mvn -B -o -q compile -DskipTests > "$LOG" 2>&1
  if [ $? = 0 ]; then echo "SUCCESS after $i iterations; left-out: $(grep -c . left-out.txt)"; exit 0; fi
  grep -oE "$D/target/src-kept/[^ :]+\.(kt|java)" "$LOG" | sed "s#$D/target/src-kept/##" | sort -u > "$D/target/new.txt"
  n=$(wc -l < "$D/target/new.txt")
  echo "iter $i: $n failing files"
  if [ "$n" = 0 ]; then echo "errors not tied to a source file:"; grep -E 'ERROR|error:' "$LOG" | head -30; exit 1; fi
  cat left-out.txt "$D/target/new.txt" | sort -u > "$D/target/lo.txt" && cp "$D/target/lo.txt" left-out.txt
done
