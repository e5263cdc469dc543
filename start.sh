#!/usr/bin/env bash
# Starts the news list screen under Robolectric: bash start.sh TITLE LIST_TYPE TRS_URL LIST_SHOW_TYPE
# With no TRS_URL it serves stubs/data/news_list.json on 127.0.0.1:8765 and points the screen at it.
set -euo pipefail
cd "$(dirname "$0")"
title=${1:-News}; list_type=${2:-0}; trs_url=${3:-}; list_show_type=${4:-1}
if [ -z "$trs_url" ]; then
  python3 -m http.server 8765 --bind 127.0.0.1 --directory stubs/data >/dev/null 2>&1 &
  server=$!
  trap 'kill $server' EXIT
  sleep 1
  trs_url=http://127.0.0.1:8765/news_list.json
fi
mvn -q test -Dtest=NativeListStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dtitle="$title" -Dlist_type="$list_type" -Dtrs_url="$trs_url" -Dlist_show_type="$list_show_type" \
  -Dscreenshot="$PWD/target/native_list.png" 2>&1 | grep -E '^(Title|State|Row|Screenshot)'
