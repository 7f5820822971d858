"""Stands in for every server the app talks to over HTTP, all on one origin (default
http://localhost:8092, the app's LOCALHOST setting):
  - the content back end under /api/ (content.py): /api/country, /api/{api}/config, /api/content/...,
    the player's video feed /api/video/..., the ad server /api/ads/freewheel;
  - the auth SDK's sign-in service (account.py): /access, /account, /mvpd, /watchlist, /history, ...;
  - event collectors that keep what they are sent: Eden /api/v1.1/events/bulk, megabeacon
    /data/collect/v1/, Adobe /b/ss/... and /id, Braze /api/v3/..., any /collect/<name>/...;
    GET /_stub/collected lists it;
  - plain placeholder PNG images /images/<name>.png, HLS streams with captions, game pages /games/.
Start: python3 stubs/server/server.py [--port 8092] [--host 127.0.0.1]"""

import argparse
import functools
import hashlib
import json
import os
import re
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

sys.dont_write_bytecode = True  # keep the source folder free of __pycache__
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))

from account import Accounts  # noqa: E402
from content import RATIOS, Catalogue, Content, Ctx, HttpError, ad_slots, not_found, timecode  # noqa: E402

ACCOUNT_ROOTS = ("access", "account", "mvpd", "watchlist", "history", "reporting", "analytics", "purchases",
                 "subscriptions", "partnerSubscriptions")
SEGMENT_SECONDS = 10


class Request:
    def __init__(self, handler, method):
        parts = urlsplit(handler.path)
        self.method, self.path = method, parts.path
        self.raw_query = parts.query
        self.query = parse_qs(parts.query, keep_blank_values=True)
        self.headers = handler.headers
        length = int(handler.headers.get("Content-Length") or 0)
        self.body = handler.rfile.read(length) if length else b""
        host = handler.headers.get("Host") or "%s:%d" % handler.server.server_address[:2]
        self.base = "http://" + host

    def q(self, name):
        values = self.query.get(name)
        return values[-1] if values else None

    def json(self):
        if not self.body:
            return None
        try:
            return json.loads(self.body)
        except ValueError:
            raise HttpError(400, "InvalidRequest", "body is not JSON")

    def form(self):
        return {k: v[-1] for k, v in parse_qs(self.body.decode(errors="replace")).items()}


class Server:
    def __init__(self):
        self.catalogue = Catalogue()
        self.accounts = Accounts(self.catalogue.config)
        self.content = Content(self.catalogue, self.accounts)
        self.collected, self.collected_lock = {}, threading.Lock()

    def keep(self, collector, req):
        try:
            body = json.loads(req.body) if req.body else None
        except ValueError:
            body = req.body.decode(errors="replace")
        entry = {"time": time.time(), "method": req.method, "path": req.path, "query": req.query, "body": body}
        with self.collected_lock:
            kept = self.collected.setdefault(collector, [])
            kept.append(entry)
            del kept[:-1000]

    def dispatch(self, req):
        """Returns (status, body, content type); body is a dict/list (JSON), str or bytes."""
        p, m = req.path, req.method
        parts = [x for x in p.split("/") if x]
        if parts and parts[0] in ACCOUNT_ROOTS and not (parts[0] == "mvpd" and parts[-1] == "login"):
            status, body = self.accounts.handle(req, "/".join(parts))
            return status, body, "application/json"
        if p == "/api/country":
            return 200, self.content.country(req), "application/json"
        if m == "GET" and re.fullmatch(r"/api/.+/config", p) and not p.startswith("/api/content/"):
            return 200, self.content.configuration(req), "application/json"
        if p.startswith("/api/content/"):
            return self.content_route(req, p[len("/api/content/"):])
        if p.startswith("/api/video/"):
            return self.video_route(req, p[len("/api/video/"):])
        if p == "/api/ads/freewheel":
            # The ad server: the slots of the video that the request names (caid), with no ads in them.
            self.keep("freewheel", req)
            caid = req.q("caid") or ""
            video = self.catalogue.by_id.get(caid)
            slots = ad_slots(video) if video and video["kind"] in ("episode", "movie", "clip") else ""
            return 200, ('<?xml version="1.0" encoding="UTF-8"?><adResponse version="1" customId="%s"><ads/>'
                         '<siteSection><videoPlayer><videoAsset><adSlots>%s</adSlots></videoAsset></videoPlayer>'
                         '</siteSection></adResponse>' % (caid, slots)), "text/xml"
        return self.other_route(req, parts)

    def content_route(self, req, route):
        c, m = self.content, req.method
        ctx = Ctx(req, self.catalogue, self.accounts.viewer_for(req.headers.get("Authorization")))
        P = "([^/]+)"
        gets = [("screens/%s/nav" % P, lambda n: c.nav(ctx, n)), ("screens/" + P, lambda n: c.screen(req, ctx, n)),
                ("content-collection", lambda: c.content_collection(req, ctx)),
                ("content-items", lambda: c.content_items(req, ctx)),
                ("property/" + P, lambda i: c.property(req, ctx, i)),
                ("property/%s/%s" % (P, P), lambda i, w: c.property_feed(req, ctx, i, w)),
                ("search", lambda: c.search(req, ctx)), ("search/predictive", lambda: c.predictive(req, ctx)),
                ("search/dictionary", c.dictionary), ("live/%s/schedule" % P, lambda i: c.epg(req, ctx, i)),
                ("live/" + P, lambda i: c.live(ctx, i)), ("browse", lambda: c.browse(req, ctx)),
                ("legal/" + P, lambda i: c.legal(ctx, i)), ("template-zones/" + P, lambda z: c.template_zone(ctx, z)),
                ("deeplink", lambda: c.deeplink(req, ctx)), ("avatars", lambda: c.avatars(ctx)),
                ("favorite-content", lambda: c.watchlist_feed(ctx)),
                ("main/search-and-selected", lambda: c.searched_and_selected(ctx))]
        posts = [("favorite-content", lambda: c.remember(ctx, req.json(), "watchlist")),
                 ("main/search-and-selected", lambda: c.remember(ctx, req.json(), "searchAndSelected")),
                 ("abtests/notify", lambda: self.keep("abtests", req))]
        for pattern, fn in gets if m == "GET" else posts if m == "POST" else []:
            match = re.fullmatch(pattern, route)
            if match:
                body = fn(*match.groups())
                return (200, body, "application/json") if body is not None else (204, None, None)
        raise not_found("content endpoint %s %s" % (m, route))

    def video_route(self, req, route):
        m = re.fullmatch(r"mica/([^/]+)", route)
        if m:
            ctx = Ctx(req, self.catalogue)
            ok = functools.partial(self.accounts.media_token_ok, req.headers.get("Authorization"))
            self.keep("video", req)
            return 200, self.content.mica(req, ctx, m.group(1), ok), "application/json"
        m = re.fullmatch(r"(hls|thumbnails)/([^/]+)/([^/]+)", route)
        if not m:
            raise not_found("video resource %s" % route)
        e = self.catalogue.find(m.group(2))
        if e["kind"] not in ("episode", "movie", "clip", "live"):
            raise not_found("stream %s" % m.group(2))
        return hls(req, e, m.group(1), m.group(3))

    def other_route(self, req, parts):
        first = parts[0] if parts else ""
        if first == "images" and len(parts) == 2 and parts[1].endswith(".png"):
            w, h = image_size(parts[1][:-4], req.q("width"), req.q("height"))
            return 200, png(parts[1][:-4], w, h), "image/png"
        if first == "games" and len(parts) >= 2:
            g = self.catalogue.find(parts[1])
            if g["kind"] != "game" or parts[2:] not in ([], ["index.html"]):
                raise not_found("game file %s" % "/".join(parts))
            return 200, GAME_PAGE % (g["title"], g["title"], g["description"]), "text/html"
        if parts == ["api", "v1.1", "events", "bulk"] and req.method == "POST":
            if self.accounts.viewer_for(req.headers.get("Authorization")) is None:
                raise HttpError(401, "InvalidToken", "Eden needs a valid access token")
            body = req.json()
            if not isinstance(body, dict) or not isinstance(body.get("events"), list):
                raise HttpError(400, "InvalidRequest", "expected {\"events\": [...]}")
            self.keep("eden", req)
            return 204, None, None
        if parts[:3] == ["data", "collect", "v1"]:
            self.keep("megabeacon", req)
            return 200, {"status": "ok", "message": "kept %d bytes" % len(req.body)}, "application/json"
        if parts == ["v1", "check"]:
            return 200, {"isUsingVpn": "X-Forwarded-For" in req.headers}, "application/json"
        if parts[:2] == ["b", "ss"]:
            self.keep("adobe", req)
            return 200, b"", "image/gif"
        if parts == ["id"]:
            mid = str(int(hashlib.sha1((req.q("d_orgid") or "").encode() + req.headers.get("User-Agent", "").encode())
                          .hexdigest(), 16))[:38]
            # The visitor id service's answer, and the analytics id (AID) that Adobe's tracking server gives.
            aid = "%s-%s" % (("%032X" % int(mid))[-32:-16], ("%032X" % int(mid))[-16:])
            return 200, {"d_mid": mid, "id_sync_ttl": 604800, "d_blob": "", "dcs_region": 0, "d_ottl": 7200,
                         "ibs": [], "subdomain": "local", "tid": mid[:16], "id": aid}, "application/json"
        if parts[:2] == ["api", "v3"] and req.method == "POST":
            self.keep("braze", req)
            return 200, {}, "application/json"
        if first == "collect" and len(parts) >= 2:
            self.keep(parts[1], req)
            return 204, None, None
        if parts == ["_stub", "collected"]:
            with self.collected_lock:
                wanted = req.q("collector")
                return 200, {k: v for k, v in self.collected.items() if not wanted or k == wanted}, "application/json"
        if first == "legal-pages" and len(parts) == 2 and parts[1].endswith(".html") and parts[1][:-5] in self.catalogue.legal:
            return 200, "<html><body>%s</body></html>" % self.catalogue.legal[parts[1][:-5]]["text"], "text/html"
        if parts == ["activate"]:
            return 200, self.accounts.activate_page(req), "text/html"
        if len(parts) == 3 and first == "mvpd" and parts[2] == "login":
            return 200, self.accounts.mvpd_login_page(req, parts[1]), "text/html"
        if first in ("help", "subscribe"):
            return 200, ("<html><body><h1>%s</h1><p>%s</p></body></html>" % (
                "Help" if first == "help" else "Subscribe",
                "Contact support@neutron.invalid for help." if first == "help" else
                "Subscriptions are bought in the app store on your device.")), "text/html"
        raise not_found("resource %s" % req.path)


GAME_PAGE = """<html><head><title>%s</title></head><body style="background:#113;color:#fff;text-align:center">
<h1>%s</h1><p>%s</p><p>Score: <span id="s">0</span></p>
<button onclick="document.getElementById('s').textContent++">Play</button></body></html>"""


def hls(req, e, kind, name):
    base = "%s/api/video/hls/%s/" % (req.base, e["id"])
    live = e["kind"] == "live"
    total = max(1, -(-e.get("ms", 0) // (SEGMENT_SECONDS * 1000)))
    if kind == "thumbnails":
        if name != "small.vtt":
            raise not_found("thumbnail track %s" % name)
        cues = ["WEBVTT", ""]
        for n in range(total):
            cues += ["%s --> %s" % (timecode(n * SEGMENT_SECONDS * 1000), timecode((n + 1) * SEGMENT_SECONDS * 1000)),
                     "%s/images/%s-thumb-%d.png?width=160&height=90" % (req.base, e["id"], n), ""]
        return 200, "\n".join(cues), "text/vtt"
    if name == "master.m3u8":
        subs = "" if live else ('#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="subs",NAME="English",LANGUAGE="en",'
                                'AUTOSELECT=YES,URI="%ssubs.m3u8"\n' % base)
        return 200, ("#EXTM3U\n#EXT-X-VERSION:3\n%s#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360%s\n%svideo.m3u8\n"
                     % (subs, "" if live else ',SUBTITLES="subs"', base)), "application/vnd.apple.mpegurl"
    if name == "video.m3u8":
        first = int(time.time()) // SEGMENT_SECONDS - 5 if live else 0
        count = 6 if live else total
        lines = ["#EXTM3U", "#EXT-X-VERSION:3", "#EXT-X-TARGETDURATION:%d" % SEGMENT_SECONDS,
                 "#EXT-X-MEDIA-SEQUENCE:%d" % first]
        if not live:
            lines.append("#EXT-X-PLAYLIST-TYPE:VOD")
        for n in range(first, first + count):
            lines += ["#EXTINF:%d.0," % SEGMENT_SECONDS, "%sseg%d.ts" % (base, n)]
        if not live:
            lines.append("#EXT-X-ENDLIST")
        return 200, "\n".join(lines) + "\n", "application/vnd.apple.mpegurl"
    if name == "subs.m3u8" and not live:
        return 200, ("#EXTM3U\n#EXT-X-TARGETDURATION:%d\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:%d.0,\n%scaptions.vtt\n"
                     "#EXT-X-ENDLIST\n" % (e["ms"] // 1000, e["ms"] // 1000, base)), "application/vnd.apple.mpegurl"
    if name == "captions.vtt" and not live:
        words = (e["title"] + ". " + e["description"]).split()
        cues = ["WEBVTT", ""]
        for n in range(total):
            start = n * SEGMENT_SECONDS * 1000
            cues += ["%s --> %s" % (timecode(start), timecode(start + 4000)),
                     " ".join(words[(n * 6) % len(words):(n * 6) % len(words) + 6]), ""]
        return 200, "\n".join(cues), "text/vtt"
    m = re.fullmatch(r"seg(\d+)\.ts", name)
    if m and (live or int(m.group(1)) < total):
        return 200, ts_segment(int(m.group(1)), e["title"]), "video/mp2t"
    raise not_found("stream file %s" % name)


TS_PMT_PID, TS_ID3_PID = 0x1000, 0x0100


def mpeg_crc32(data):
    crc = 0xFFFFFFFF
    for byte in data:
        crc ^= byte << 24
        for _ in range(8):
            crc = ((crc << 1) ^ 0x04C11DB7 if crc & 0x80000000 else crc << 1) & 0xFFFFFFFF
    return crc


def ts_packet(pid, counter, payload, unit_start):
    """One 188-byte transport packet; a short payload is padded with an adaptation field."""
    header = bytes([0x47, (0x40 if unit_start else 0) | pid >> 8, pid & 0xFF])
    if len(payload) >= 184:
        return header + bytes([0x10 | counter & 0xF]) + payload[:184]
    pad = 183 - len(payload)
    adaptation = bytes([pad]) + (b"\x00" + b"\xff" * (pad - 1) if pad else b"")
    return header + bytes([0x30 | counter & 0xF]) + adaptation + payload


def psi(table_id, body):
    section = bytes([table_id, 0xB0 | (len(body) + 4) >> 8, (len(body) + 4) & 0xFF]) + body
    return b"\x00" + section + struct.pack(">I", mpeg_crc32(section))


def ts_segment(n, title):
    """Segment n of a stream: its program tables and one timed ID3 tag a second (a PES on a metadata PID,
    PTS on the 90 kHz clock), each tag naming the title and the second of the stream that it marks."""
    pat = psi(0x00, b"\x00\x01\xc1\x00\x00" + struct.pack(">HH", 1, 0xE000 | TS_PMT_PID))
    pmt = psi(0x02, struct.pack(">HBBBHH", 1, 0xC1, 0, 0, 0xE000 | TS_ID3_PID, 0xF000) +
              bytes([0x15]) + struct.pack(">HH", 0xE000 | TS_ID3_PID, 0xF000))
    out = [ts_packet(0, n, pat, True), ts_packet(TS_PMT_PID, n, pmt, True)]
    for k in range(SEGMENT_SECONDS):
        second = n * SEGMENT_SECONDS + k
        text = b"\x03" + ("%s %d" % (title, second)).encode()[:100]
        frame = b"TIT2" + synchsafe(len(text)) + b"\x00\x00" + text
        tag = b"ID3\x04\x00\x00" + synchsafe(len(frame)) + frame
        pts = (second + 1) * 90000
        pes = (b"\x00\x00\x01\xbd" + struct.pack(">H", 8 + len(tag)) + b"\x84\x80\x05" +
               bytes([0x21 | (pts >> 29) & 0x0E, (pts >> 22) & 0xFF, (pts >> 14) & 0xFE | 1, (pts >> 7) & 0xFF,
                      (pts << 1) & 0xFE | 1]) + tag)
        out.append(ts_packet(TS_ID3_PID, second, pes, True))
    return b"".join(out)


def synchsafe(size):
    return bytes([(size >> 21) & 0x7F, (size >> 14) & 0x7F, (size >> 7) & 0x7F, size & 0x7F])


def image_size(name, width, height):
    usage = next((u for u in RATIOS if name.endswith("-" + u)), None)
    _, w, h = RATIOS.get(usage, ("16:9", 640, 360))
    w2 = int(width) if width and width.isdigit() else None
    h2 = int(height) if height and height.isdigit() else None
    if w2 and not h2:
        h2 = max(1, w2 * h // w)
    if h2 and not w2:
        w2 = max(1, h2 * w // h)
    return max(1, min(1920, w2 or w)), max(1, min(1920, h2 or h))


@functools.lru_cache(maxsize=256)
def png(name, w, h):
    """A solid placeholder whose colour comes from the name, with a lighter band across the middle."""
    digest = hashlib.md5(name.split("-thumb-")[0].encode()).digest()
    colour = bytes(64 + b % 128 for b in digest[:3])
    light = bytes(min(255, c + 60) for c in colour)
    plain, band = b"\x00" + colour * w, b"\x00" + light * w
    rows = b"".join(band if h // 3 <= y < 2 * h // 3 else plain for y in range(h))

    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xffffffff)

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) +
            chunk(b"IDAT", zlib.compress(rows, 6)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "NeutronStub/1.0"

    def handle_any(self):
        try:
            req = Request(self, self.command)
            status, body, kind = self.server.stub.dispatch(req)
        except HttpError as e:
            status, body, kind = e.status, e.body, "application/json"
        except Exception as e:  # an error in the stand-in itself
            self.log_error("stand-in failed: %r", e)
            status, body, kind = 500, {"errorCode": "Unknown", "developerMessage": repr(e)}, "application/json"
        if isinstance(body, (dict, list)):
            body = json.dumps(body).encode()
        elif isinstance(body, str):
            body = body.encode()
        self.send_response(status)
        if body is not None and status != 204:
            self.send_header("Content-Type", kind + ("; charset=utf-8" if kind.startswith(("text", "application/json"))
                                                     else ""))
            self.send_header("Content-Length", str(len(body)))
        else:
            self.send_header("Content-Length", "0")
        self.end_headers()
        if body and status != 204 and self.command != "HEAD":
            self.wfile.write(body)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = do_HEAD = handle_any

    def log_message(self, fmt, *args):
        if not self.server.quiet:
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))


def main():
    parser = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    parser.add_argument("--port", type=int, default=8092)
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--quiet", action="store_true", help="do not log each request")
    args = parser.parse_args()
    httpd = ThreadingHTTPServer((args.host, args.port), Handler)
    httpd.daemon_threads = True
    httpd.stub, httpd.quiet = Server(), args.quiet
    print("stand-in servers listening on http://%s:%d" % (args.host, args.port), flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
