#!/usr/bin/env bash
# Starts the app in its host: the backend stand-in on loopback, then the Application and the
# launcher under Robolectric; prints the screens' visible texts; on x86 also writes
# target/screenshots/start.png (NATIVE graphics).
set -euo pipefail
cd "$(dirname "$0")"
extra=()
case "$(uname -m)" in x86_64|amd64) extra=(-Drobolectric.graphicsMode=NATIVE) ;; esac
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${extra[@]}" -DtrimStackTrace=false
