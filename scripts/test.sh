#!/usr/bin/env bash
# Starts the services the tests use (PostgreSQL, dynalite, MongoDB on loopback), then builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/start-postgres.sh
bash scripts/start-dynalite.sh
bash scripts/start-mongo.sh
mvn -B package
