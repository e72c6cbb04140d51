#!/usr/bin/env python3
"""Stand-in for the chat service, an LLM service that cannot be had here.

Takes POST /v1/chat/completions with {"messages": [{"role": ..., "content": ...}, ...]} and answers
{"choices": [{"message": {"role": "assistant", "content": ...}}]}, a reply built from the last user
message. Start: python3 stubs/chat_server.py [port]; 8765, as the app's chat_url, by default.
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class ChatHandler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/v1/chat/completions":
            return self.send_error(404)
        body = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        question = [m["content"] for m in body["messages"] if m["role"] == "user"][-1]
        reply = f'You asked about "{question}": drink water, move every day and sleep well.'
        data = json.dumps({"choices": [{"message": {"role": "assistant", "content": reply}}]}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


HTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8765), ChatHandler).serve_forever()
