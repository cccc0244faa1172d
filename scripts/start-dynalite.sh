#!/usr/bin/env bash
# Starts dynalite (npm), a DynamoDB-compatible server kept in memory, on 127.0.0.1:${NESSIE_DYNAMODB_PORT:-18000}
# for the tests. The package is installed into scripts/.node (ignored by git).
set -euo pipefail
port=${NESSIE_DYNAMODB_PORT:-18000}
here=$(cd "$(dirname "$0")" && pwd)
if (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; then
  exit 0
fi
if [ ! -x "$here/.node/node_modules/.bin/dynalite" ]; then
  mkdir -p "$here/.node"
  (cd "$here/.node" && npm install --silent --no-audit --no-fund dynalite@4.0.0 >/dev/null)
fi
nohup "$here/.node/node_modules/.bin/dynalite" --host 127.0.0.1 --port "$port" > /tmp/nessie-dynalite.log 2>&1 &
for _ in $(seq 1 100); do
  (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && { echo "dynalite on 127.0.0.1:$port"; exit 0; }
  sleep 0.2
done
echo "dynalite did not start: $(cat /tmp/nessie-dynalite.log)" >&2
exit 1
