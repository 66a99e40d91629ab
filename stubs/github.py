#!/usr/bin/env python3
"""Stand-in for GitHub's GET /users/{user}/repos?type=&page= (30 a page) over repos.json:
{owner: {repository: [collaborators]}}. Run: python3 stubs/github.py PORT"""
import json
import re
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

OWNERS = json.load(open(sys.path[0] + "/repos.json"))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        user = (re.fullmatch("/users/([^/]+)/repos", url.path) or [0, 0])[1]
        query = parse_qs(url.query)
        page = int(query.get("page", [1])[0])
        found = [{"name": name, "owner": {"login": owner}} for owner, repos in OWNERS.items() for name, members in repos.items()
                 if {"owner": owner == user, "member": user in members and owner != user}.get(query.get("type", ["owner"])[0], owner == user or user in members)]
        self.send_response(200 if user in OWNERS else 404)
        self.end_headers()
        self.wfile.write(json.dumps(found[page * 30 - 30:page * 30] if user in OWNERS else {"message": "Not Found"}).encode())


HTTPServer(("localhost", int(sys.argv[1])), Handler).serve_forever()
