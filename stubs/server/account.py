"""Stands in for the sign-in service that the auth SDK (com.ralleria.android.auth) calls through its
Retrofit gateways: device sessions and access tokens, accounts, profiles, parental PIN, devices,
watchlist, history, TV provider (MVPD) choices and second-screen activation codes, all kept in
memory. It is also the billing side's stand-in: no access method ever authorizes a resource
group, store receipts are never verified, so content access always comes back not subscribed.
Answers use the JSON shapes of the SDK's entities (Moshi, property names as keys)."""

import base64
import hashlib
import hmac
import json
import re
import secrets
import threading
import time
from urllib.parse import quote, urlencode

from content import HttpError, iso, number

EMAIL = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")


def b64(raw):
    return base64.b64encode(raw).decode().rstrip("=")


def fail(status, code, message, title=None, body=None, validation=None):
    err = HttpError(status, code, message)
    if title:
        err.body.update(userMessageTitle=title, userMessageBody=body or message)
    if validation:
        err.body["validationErrors"] = [{"attribute": a, "errors": [e]} for a, e in validation.items()]
    return err


def now_ms():
    return int(time.time() * 1000)


class Accounts:
    def __init__(self, config, secret=None):
        self.config, self.settings = config, config["account"]
        self.secret = secret or secrets.token_bytes(32)
        self.lock = threading.RLock()
        self.devices, self.accounts, self.emails = {}, {}, {}
        self.by_refresh, self.activation, self.watchlists, self.history = {}, {}, {}, {}

    # ---- tokens ----

    def issue(self, device):
        exp = int(time.time()) + self.settings["tokenLifetimeSeconds"]
        head = b64(json.dumps({"alg": "HS256", "typ": "JWT"}).encode())
        body = b64(json.dumps({"sub": device["id"], "exp": exp, "jti": secrets.token_hex(8)}).encode())
        sig = b64(hmac.new(self.secret, (head + "." + body).encode(), hashlib.sha256).digest())
        self.by_refresh.pop(device.get("refresh"), None)
        device.update(access=head + "." + body + "." + sig, refresh=secrets.token_urlsafe(24))
        self.by_refresh[device["refresh"]] = device["id"]
        return {"applicationAccessToken": device["access"], "deviceRefreshToken": device["refresh"]}

    def device_for(self, header, strict=True):
        """The device whose current access token the Authorization header carries."""
        token = (header or "")[len("Bearer "):] if (header or "").startswith("Bearer ") else None
        if not token:
            if strict:
                raise fail(401, "MissingAuthorization", "Authorization header missing")
            return None
        try:
            head, body, sig = token.split(".")
            good = hmac.compare_digest(sig, b64(hmac.new(self.secret, (head + "." + body).encode(),
                                                         hashlib.sha256).digest()))
            claims = json.loads(base64.b64decode(body + "=" * (-len(body) % 4)))
        except ValueError:
            good, claims = False, {}
        device = self.devices.get(claims.get("sub")) if good else None
        if device is None or device["access"] != token:
            if strict:
                raise fail(401, "InvalidToken", "access token is not valid")
            return None
        if claims["exp"] < time.time():
            if strict:
                raise fail(401, "ExpiredToken", "access token expired")
            return None
        if strict and device["events"]:
            raise fail(401, "TokenNeedsRefresh", "account changed; refresh the token")
        return device

    def viewer_for(self, header):
        """Who a content request is for: its device and profile, or None without a valid token."""
        with self.lock:
            device = self.device_for(header, strict=False)
            if device is None:
                return None
            account = self.accounts.get(device["account"])
            profile = account["profiles"].get(device["profile"]) if account else None
            return {"device": device, "profile": profile}

    def create_session(self, req):
        device = {"id": "dev-" + secrets.token_hex(6), "name": req.headers.get("X-Device-Model") or "Android device",
                  "type": req.headers.get("X-Device-Type") or "phone", "country": req.q("countryCode"),
                  "client": req.q("clientId"), "account": None, "profile": None, "last_account": None,
                  "methods": [], "events": [], "pin_disabled": False, "created": now_ms(), "login": None}
        self.devices[device["id"]] = device
        return self.issue(device)

    def refresh(self, req, body):
        device = self.devices.get(self.by_refresh.get((body or {}).get("deviceRefreshToken")))
        if device is None:
            raise fail(401, "InvalidToken", "refresh token is not valid")
        answer = self.issue(device)
        answer["events"], device["events"] = device["events"], []
        return answer

    # ---- helpers ----

    def account_of(self, device):
        account = self.accounts.get(device["account"])
        if account is None:
            raise fail(403, "NotSignedToAccount", "device is not signed in to an account")
        return account

    def notify(self, account, event_type, skip=None, **payload):
        event = {"type": event_type, "occurredAt": iso(now_ms())}
        if payload:
            event["payload"] = payload
        for d in self.devices.values():
            if d["account"] == account["id"] and d is not skip:
                d["events"].append(event)

    def sign_in(self, device, account):
        device.update(account=account["id"], last_account=account["id"], profile=None, login=now_ms())
        device["methods"] = [m for m in device["methods"] if m["type"] != "social"] + [
            {"type": "social", "id": "social-" + account["id"], "providerCode": "ape", "authorizedResourceGroups": [],
             "droppable": False, "createdAt": iso(now_ms()), "providerUserId": account["id"]}]

    def sign_out(self, device):
        device.update(account=None, profile=None)
        device["methods"] = [m for m in device["methods"] if m["type"] != "social"]

    def check_password(self, password):
        if len(password or "") < 6 or not re.search(r"\d", password) or not re.search(r"[A-Za-z]", password):
            return "Use at least 6 characters with letters and numbers."
        return None

    def hash(self, account_id, password):
        return hashlib.sha256((account_id + ":" + password).encode()).hexdigest()

    def profile_json(self, p):
        return {"id": p["id"], "isMain": p["isMain"], "isKids": p["isKids"], "avatar": p.get("avatar"),
                "customAttributes": p.get("customAttributes")}

    def key_of(self, viewer):
        return "profile:" + viewer["profile"]["id"] if viewer.get("profile") else "device:" + viewer["device"]["id"]

    # ---- used by the content back end ----

    def watchlist_of(self, viewer):
        with self.lock:
            return list(self.watchlists.get(self.key_of(viewer), [])) if viewer else []

    def add_to_watchlist(self, viewer, content_id):
        with self.lock:
            items = self.watchlists.setdefault(self.key_of(viewer), [])
            if content_id not in items:
                items.insert(0, content_id)

    def history_of(self, viewer, kind):
        with self.lock:
            return list(self.history.get((self.key_of(viewer), kind), [])) if viewer else []

    def add_history(self, viewer, kind, content_id):
        with self.lock:
            self.history.setdefault((self.key_of(viewer), kind), []).insert(0, content_id)

    # ---- request handling ----

    def handle(self, req, route):
        """route is the path below the server root, e.g. 'account/profiles/p1'."""
        with self.lock:
            body = req.json()
            if req.method == "POST" and route == "access/tokens":
                return 200, self.create_session(req)
            if req.method == "POST" and route == "access/tokens/refresh":
                return 200, self.refresh(req, body)
            device = self.device_for(req.headers.get("Authorization"))
            for method, pattern, fn in ROUTES:
                m = re.fullmatch(pattern, route)
                if m and method == req.method:
                    return fn(self, req, device, body or {}, *m.groups())
            raise fail(404, "NotFound", "no such endpoint: %s %s" % (req.method, route))

    # access
    def access_status(self, req, device, body):
        status = {"deviceId": device["id"], "accessMethodsInUse": device["methods"], "messages": [],
                  "subscriptionStatus": "none"}
        if device["account"]:
            status["accountId"] = device["account"]
        if device["profile"]:
            status["currentProfileId"] = device["profile"]
        return 200, status

    def access_settings(self, req, device, body):
        products = [p["id"] for p in self.config_products()]
        return 200, {"inAppPurchase": {"productIds": products}, "mvpd": {}, "freePreview": None, "socialAccount": {}}

    def config_products(self):
        return self.config["configuration"]["authOptions"]["inAppPurchase"]["products"]

    def drop_access(self, req, device, body):
        device["methods"] = [m for m in device["methods"] if not m["droppable"]]
        return 204, None

    def authorization(self, req, device, body, group):
        if any(group in m["authorizedResourceGroups"] for m in device["methods"]):
            return 204, None
        raise fail(403, "MissingPermission", "no access method authorizes '%s'" % group,
                   "Subscribe to watch", "This content needs a subscription.")

    def media_token(self, req, device, body):
        content = body.get("content") or {}
        groups = self.settings["resourceGroups"]
        method = next((m for m in device["methods"] if set(groups) & set(m["authorizedResourceGroups"])), None)
        if method is None:
            raise fail(403, "MissingPermission", "no access method authorizes %s" % content.get("mgid"),
                       "Subscribe to watch", "This content needs a subscription.")
        token = b64(hmac.new(self.secret, (device["id"] + content.get("mgid", "")).encode(), hashlib.sha256).digest())
        device.setdefault("streams", {})[content.get("mgid")] = now_ms()
        return 200, {"mediaToken": token, "authorizedAccessMethod": method}

    def media_token_ok(self, header, entity):
        """Whether a MICA request carries a media token that media_token issued for this item."""
        token = (header or "")[len("Bearer "):]
        with self.lock:
            return any(hmac.compare_digest(token, b64(hmac.new(self.secret, (d["id"] + entity["mgid"]).encode(),
                                                                 hashlib.sha256).digest()))
                       for d in self.devices.values() if entity["mgid"] in d.get("streams", {}))

    def streams(self, req, device, body):
        since = now_ms() - 4 * 3600 * 1000
        devices = [{"name": d["name"], "deviceId": d["id"]} for d in self.devices.values()
                   if device["account"] and d["account"] == device["account"]
                   and any(t > since for t in d.get("streams", {}).values())]
        return 200, {"devices": devices}

    def activation_code(self, req, device, body):
        code = "".join(secrets.choice("ABCDEFGHJKLMNPQRSTUVWXYZ23456789") for _ in range(6))
        self.activation[code] = {"device": device["id"], "status": "notStarted", "entryPoint": body.get("entryPoint"),
                                 "mvpd": body.get("mvpdCode")}
        return 200, {"activationCode": code, "activationUrl": req.base + "/activate",
                     "activationQrCodeUrl": "%s/images/activation-%s.png" % (req.base, code)}

    def activation_status(self, req, device, body, code):
        a = self.activation.get(code)
        if a is None or a["device"] != device["id"]:
            raise fail(404, "NotFound", "activation code %s not found" % code)
        return 200, {"signInStatus": a["status"]}

    def free_preview(self, req, device, body, mvpd=None):
        raise fail(403, "Unavailable", "free preview is not offered", "Not available",
                   "A free preview is not available.")

    def promo_code(self, req, device, body):
        raise fail(404, "InvalidPromoCode", "no promo code for this user")

    def mvpd_list(self, req, device, body):
        mvpds = self.settings["mvpds"]
        if req.q("filterType") == "top":
            mvpds = [m for m in mvpds if m.get("top")][:number(req.q("topProvidersLimit"), len(mvpds))]
        return 200, {"providers": [self.mvpd_json(req, m) for m in mvpds], "totalCount": len(mvpds)}

    def mvpd_json(self, req, m):
        return {"code": m["code"], "primaryName": m["name"], "alternativeNames": m.get("alternativeNames", []),
                "pickerLogoUrl": "%s/images/mvpd-%s-%s.png" % (req.base, m["code"], req.q("logoSchema") or "color"),
                "authenticationType": "webLogin"}

    def mvpd(self, code):
        m = next((m for m in self.settings["mvpds"] if m["code"] == code), None)
        if m is None:
            raise fail(404, "UnsupportedProvider", "unknown TV provider %s" % code)
        return m

    def mvpd_details(self, req, device, body, code):
        m = self.mvpd(code)
        return 200, {"cobranding": {"name": m["name"], "partnerUrl": "%s/mvpd/%s/login" % (req.base, code),
                                    "logoUrl": "%s/images/mvpd-%s-%s.png" % (req.base, code, req.q("logoSchema") or "color")}}

    def mvpd_auth_url(self, req, device, body, code):
        self.mvpd(code)
        device["mvpd_choice"] = code
        return 200, {"authenticationUrl": "%s/mvpd/%s/login?callbackUrl=%s" % (req.base, code,
                                                                               quote(req.q("callbackUrl") or "", safe=""))}

    def mvpd_register(self, req, device, body, code):
        self.mvpd(code)
        device["mvpd_choice"] = code
        raise fail(403, "AuthenticationFailed", "the provider did not confirm a subscription",
                   "Sign-in failed", "Your TV provider could not confirm a subscription.")

    def mvpd_sso(self, req, device, body):
        raise fail(403, "UnsupportedProvider", "single sign-on is not supported")

    # account
    def account_get(self, req, device, body):
        a = self.account_of(device)
        return 200, {"id": a["id"], "marketingOptIn": a["marketingOptIn"]}

    def account_patch(self, req, device, body):
        a = self.account_of(device)
        if body.get("marketingOptIn") not in ("Y", "N", "unspecified"):
            raise fail(400, "InvalidRequest", "marketingOptIn must be Y, N or unspecified")
        a["marketingOptIn"] = body["marketingOptIn"]
        return 204, None

    def untie_mvpd(self, req, device, body):
        self.account_of(device)["mvpd"] = None
        device.pop("mvpd_choice", None)
        return 204, None

    def sign_in_route(self, req, device, body):
        a = self.accounts.get(self.emails.get((body.get("email") or "").lower()))
        if a is None or a["password"] != self.hash(a["id"], body.get("password") or ""):
            raise fail(401, "AuthenticationFailed", "wrong email or password", "Sign-in failed",
                       "The email or password is not correct.")
        self.sign_in(device, a)
        return 204, None

    def sign_in_identified(self, req, device, body):
        a = self.accounts.get(device["last_account"])
        if a is None:
            raise fail(403, "NotSignedToAccount", "no account is known for this device")
        self.sign_in(device, a)
        return 204, None

    def sign_up(self, req, device, body, and_sign_in=False):
        email, password = (body.get("email") or "").strip(), body.get("password") or ""
        problems = {}
        if not EMAIL.match(email):
            problems["email"] = "Enter a valid email address."
        if self.check_password(password):
            problems["password"] = self.check_password(password)
        if problems:
            code = "InvalidEmailFormat" if "email" in problems else "InvalidPasswordFormat"
            raise fail(400, code, "invalid sign-up input", "Check your details", " ".join(problems.values()), problems)
        if email.lower() in self.emails:
            raise fail(409, "EmailAlreadyInUse", "email already registered", "Email in use",
                       "An account with this email already exists.")
        if req.q("promoCode"):
            raise fail(400, "InvalidPromoCode", "promo code %s is not valid" % req.q("promoCode"))
        aid = "acc-" + secrets.token_hex(6)
        a = {"id": aid, "email": email, "password": self.hash(aid, password), "verified": False,
             "marketingOptIn": body.get("marketingOptIn") or "unspecified", "profiles": {}, "pin": None,
             "pin_failures": 0, "mvpd": None, "created": now_ms()}
        main = dict(body.get("profile") or {}, id="prof-" + secrets.token_hex(4), isMain=True)
        main["isKids"] = bool(main.get("isKids"))
        a["profiles"][main["id"]] = main
        self.accounts[aid] = a
        self.emails[email.lower()] = aid
        if and_sign_in:
            self.sign_in(device, a)
        return 200, {"accountId": aid}

    def details(self, req, device, body):
        a = self.account_of(device)
        return 200, {"email": a["email"], "verified": a["verified"]}

    def verification_email(self, req, device, body):
        a = self.accounts.get(device["account"]) or self.accounts.get(self.emails.get((body.get("email") or "").lower()))
        if a is None:
            raise fail(404, "NotFound", "no account for this email")
        a["verify"] = secrets.token_urlsafe(12)
        return 204, None

    def forgot_password(self, req, device, body):
        if not EMAIL.match(body.get("email") or ""):
            raise fail(400, "InvalidEmailFormat", "invalid email", validation={"email": "Enter a valid email address."})
        a = self.accounts.get(self.emails.get(body["email"].lower()))
        if a is None:
            raise fail(404, "NotFound", "no account for this email")
        a["reset"] = secrets.token_urlsafe(12)
        return 204, None

    def change_password(self, req, device, body):
        a = self.account_of(device)
        if a["password"] != self.hash(a["id"], body.get("password") or ""):
            raise fail(403, "AuthenticationFailed", "current password is wrong")
        if body.get("newPassword") != body.get("passwordConfirm"):
            raise fail(400, "InvalidRequest", "passwords differ", validation={"passwordConfirm": "Passwords do not match."})
        if self.check_password(body.get("newPassword")):
            raise fail(400, "InvalidPasswordFormat", "weak password",
                       validation={"newPassword": self.check_password(body.get("newPassword"))})
        a["password"] = self.hash(a["id"], body["newPassword"])
        return 204, None

    def change_email(self, req, device, body):
        a = self.account_of(device)
        new = (body.get("newEmail") or "").strip()
        if not EMAIL.match(new):
            raise fail(400, "InvalidEmailFormat", "invalid email", validation={"newEmail": "Enter a valid email address."})
        if new.lower() in self.emails:
            raise fail(409, "EmailAlreadyInUse", "email already registered")
        del self.emails[a["email"].lower()]
        a.update(email=new, verified=False)
        self.emails[new.lower()] = a["id"]
        return 204, None

    def account_devices(self, req, device, body):
        a = self.account_of(device)
        return 200, {"devices": [{"deviceId": d["id"], "name": d["name"], "lastLoggedIn": iso(d["login"])}
                                 for d in self.devices.values() if d["account"] == a["id"]]}

    def sign_out_devices(self, req, device, body):
        a = self.account_of(device)
        for did in body.get("deviceIds") or []:
            d = self.devices.get(did)
            if d and d["account"] == a["id"]:
                self.sign_out(d)
                d["events"].append({"type": "userLoggedOut", "occurredAt": iso(now_ms())})
        return 204, None

    # profiles
    def profile(self, device, pid):
        p = self.account_of(device)["profiles"].get(pid)
        if p is None:
            raise fail(404, "NotFound", "profile %s not found" % pid)
        return p

    def profiles(self, req, device, body):
        a = self.account_of(device)
        hide_kids = req.q("brandKidsFilterOn") == "true"
        return 200, {"profiles": [self.profile_json(p) for p in a["profiles"].values() if not (hide_kids and p["isKids"])]}

    def profile_get(self, req, device, body, pid):
        return 200, self.profile_json(self.profile(device, pid))

    def profile_input(self, body):
        p = body.get("profile")
        if not isinstance(p, dict):
            raise fail(400, "InvalidProfileInput", "profile missing")
        name = (p.get("customAttributes") or {}).get("profileName")
        if name is not None and not name.strip():
            raise fail(400, "InvalidProfileInput", "profile name is empty", validation={"profileName": "Enter a name."})
        return p

    def profile_create(self, req, device, body):
        a = self.account_of(device)
        p = self.profile_input(body)
        if len(a["profiles"]) >= self.settings["maxProfiles"]:
            raise fail(400, "InvalidProfileInput", "profile limit reached", "Too many profiles",
                       "Delete a profile before adding another.")
        p = dict(p, id="prof-" + secrets.token_hex(4), isMain=False, isKids=bool(p.get("isKids")))
        a["profiles"][p["id"]] = p
        self.notify(a, "profileCreated", skip=device, profileId=p["id"])
        return 200, {"id": p["id"]}

    def profile_update(self, req, device, body, pid):
        p = self.profile(device, pid)
        for key, value in self.profile_input(body).items():
            if value is not None:
                p[key] = value
        self.notify(self.account_of(device), "profileUpdated", skip=device, profileId=pid)
        return 204, None

    def profile_delete(self, req, device, body, pid):
        a, p = self.account_of(device), self.profile(device, pid)
        if p["isMain"]:
            raise fail(400, "InvalidProfileInput", "the main profile cannot be deleted")
        del a["profiles"][pid]
        for d in self.devices.values():
            if d["profile"] == pid:
                d["profile"] = None
        self.notify(a, "profileDeleted", skip=device, profileId=pid)
        return 204, None

    def profile_select(self, req, device, body, pid):
        p = self.profile(device, pid)
        if req.q("brandKidsFilterOn") == "true" and p["isKids"]:
            raise fail(403, "MissingPermission", "kids profiles are filtered out")
        device["profile"] = pid
        return 200, self.profile_json(p)

    # parental PIN
    def pin_status_of(self, a):
        if a["pin"] is None:
            return "notSet"
        return "locked" if a["pin_failures"] >= self.settings["parentalPinAttempts"] else "active"

    def pin_value(self, body):
        pin = str(body.get("parentalPin") or "")
        if not re.fullmatch(r"\d{4}", pin):
            raise fail(400, "InvalidParentalPinFormat", "the PIN must be 4 digits")
        return pin

    def pin_set(self, req, device, body):
        a = self.account_of(device)
        if a["pin"] is not None:
            raise fail(409, "ParentalPinAlreadySet", "a parental PIN is already set")
        a.update(pin=self.pin_value(body), pin_failures=0)
        return 204, None

    def pin_reset(self, req, device, body):
        self.account_of(device).update(pin=self.pin_value(body), pin_failures=0)
        return 204, None

    def pin_validate(self, req, device, body):
        a = self.account_of(device)
        status = self.pin_status_of(a)
        if status == "notSet":
            raise fail(404, "NotFound", "no parental PIN is set")
        if status == "locked":
            raise fail(403, "ParentalPinLocked", "too many wrong PINs", "PIN locked", "Reset your PIN to continue.")
        if str(body.get("parentalPin")) != a["pin"]:
            a["pin_failures"] += 1
            raise fail(403, "AuthenticationFailed", "wrong PIN", "Wrong PIN", "The PIN is not correct.")
        a["pin_failures"] = 0
        return 204, None

    def pin_delete(self, req, device, body):
        self.account_of(device).update(pin=None, pin_failures=0)
        return 204, None

    def pin_status(self, req, device, body):
        return 200, {"status": self.pin_status_of(self.account_of(device)), "disabledOnCurrentDevice": device["pin_disabled"]}

    def pin_devices(self, req, device, body):
        a = self.account_of(device)
        return 200, {"devices": [{"deviceId": d["id"], "name": d["name"], "pinDisabled": d["pin_disabled"]}
                                 for d in self.devices.values() if d["account"] == a["id"]]}

    def pin_devices_set(self, req, device, body):
        a = self.account_of(device)
        for s in body.get("devices") or []:
            d = self.devices.get(s.get("deviceId"))
            if d is None or d["account"] != a["id"]:
                raise fail(404, "NotFound", "device %s not found" % s.get("deviceId"))
            d["pin_disabled"] = bool(s.get("pinDisabled"))
        return 204, None

    # watchlist and history
    def viewer(self, device):
        a = self.accounts.get(device["account"])
        return {"device": device, "profile": a["profiles"].get(device["profile"]) if a else None}

    def watch_add(self, req, device, body):
        if not body.get("contentId"):
            raise fail(400, "InvalidRequest", "contentId missing")
        self.add_to_watchlist(self.viewer(device), body["contentId"])
        return 204, None

    def watch_has(self, req, device, body, cid):
        return 200, {"isOnWatchlist": cid in self.watchlist_of(self.viewer(device))}

    def watch_delete(self, req, device, body, cid=None):
        ids = [cid] if cid else body.get("ids") or []
        items = self.watchlists.get(self.key_of(self.viewer(device)), [])
        if cid and cid not in items:
            raise fail(404, "NotFound", "%s is not on the watchlist" % cid)
        items[:] = [i for i in items if i not in ids]
        return 204, None

    def history_clear(self, req, device, body, kind):
        self.history.pop((self.key_of(self.viewer(device)), kind), None)
        return 204, None

    # reporting, analytics, billing
    def eden_token(self, req, device, body):
        return 200, {"edenReportingToken": b64(hmac.new(self.secret, ("eden" + device["id"]).encode(),
                                                        hashlib.sha256).digest())}

    def analytics_ids(self, req, device, body):
        device["analytics"] = body
        return 204, None

    def receipt(self, req, device, body):
        raise fail(400, "InvalidRequest", "the store receipt could not be verified", "Purchase not confirmed",
                   "The store did not confirm this purchase.")

    def subscription(self, req, device, body, provider):
        raise fail(404, "NotFound", "no %s subscription for %s" % (provider, req.q("providerUserId")))

    def partner_subscription(self, req, device, body, provider_user):
        raise fail(404, "NotFound", "no partner subscription for %s" % provider_user)

    # second-screen activation page (a plain web form)
    def activate_page(self, req):
        form = req.form()
        message = "Enter the code shown on your TV and sign in."
        if req.method == "POST":
            with self.lock:
                a = self.activation.get((form.get("code") or "").upper())
                account = self.accounts.get(self.emails.get((form.get("email") or "").lower()))
                if a is None:
                    message = "That code is not valid."
                elif a["entryPoint"] == "mvpdSignIn":
                    a["status"], message = "failed", "TV provider sign-in is not available."
                elif account is None or account["password"] != self.hash(account["id"], form.get("password") or ""):
                    a["status"], message = "started", "The email or password is not correct."
                else:
                    self.sign_in(self.devices[a["device"]], account)
                    a["status"], message = "succeeded", "Your TV is now signed in."
        return ("<html><body><h1>Activate</h1><p>%s</p><form method='post'>"
                "<input name='code' placeholder='Code'><input name='email' placeholder='Email'>"
                "<input name='password' type='password' placeholder='Password'><button>Activate</button>"
                "</form></body></html>" % message)

    def mvpd_login_page(self, req, code):
        m = next((m for m in self.settings["mvpds"] if m["code"] == code), None)
        if m is None:
            raise fail(404, "UnsupportedProvider", "unknown TV provider %s" % code)
        back = req.q("callbackUrl") or ""
        refusal = urlencode({"errorCode": "AuthenticationFailed", "userMessageTitle": "Sign-in failed",
                             "userMessageBody": "%s could not confirm a subscription." % m["name"]}, quote_via=quote)
        link = "%s%s%s" % (back, "&" if "?" in back else "?", refusal) if back else ""
        return ("<html><body><h1>%s</h1><p>This provider has no subscriber accounts here.</p>"
                "<a href='%s'>Back to the app</a></body></html>" % (m["name"], link))


P = r"([^/]+)"
ROUTES = [
    ("GET", "access/status", Accounts.access_status),
    ("GET", "access/settings", Accounts.access_settings),
    ("DELETE", "access", Accounts.drop_access),
    ("GET", "access/authorization/" + P, Accounts.authorization),
    ("POST", "access/mediaToken", Accounts.media_token),
    ("GET", "access/streams", Accounts.streams),
    ("POST", "access/activationCode", Accounts.activation_code),
    ("GET", "access/activationCode/%s/status" % P, Accounts.activation_status),
    ("POST", "access/freePreview", Accounts.free_preview),
    ("GET", "access/freePreview/promoCode", Accounts.promo_code),
    ("POST", "access/freePreview/" + P, Accounts.free_preview),
    ("POST", "access/mvpd/sso", Accounts.mvpd_sso),
    ("POST", "access/mvpd/" + P, Accounts.mvpd_register),
    ("GET", "mvpd", Accounts.mvpd_list),
    ("GET", "mvpd/%s/authenticationUrl" % P, Accounts.mvpd_auth_url),
    ("GET", "mvpd/" + P, Accounts.mvpd_details),
    ("GET", "account", Accounts.account_get),
    ("PATCH", "account", Accounts.account_patch),
    ("DELETE", "account/mvpd", Accounts.untie_mvpd),
    ("POST", "account/signIn", Accounts.sign_in_route),
    ("POST", "account/signIn/identified", Accounts.sign_in_identified),
    ("POST", "account/signUp", Accounts.sign_up),
    ("POST", "account/signUp/signIn", lambda self, req, device, body: self.sign_up(req, device, body, True)),
    ("GET", "account/details", Accounts.details),
    ("POST", "account/verificationEmail", Accounts.verification_email),
    ("POST", "account/forgotPassword", Accounts.forgot_password),
    ("PUT", "account/password", Accounts.change_password),
    ("PUT", "account/email", Accounts.change_email),
    ("GET", "account/devices", Accounts.account_devices),
    ("DELETE", "account/devices", Accounts.sign_out_devices),
    ("GET", "account/profiles", Accounts.profiles),
    ("POST", "account/profiles", Accounts.profile_create),
    ("GET", "account/profiles/" + P, Accounts.profile_get),
    ("PATCH", "account/profiles/" + P, Accounts.profile_update),
    ("DELETE", "account/profiles/" + P, Accounts.profile_delete),
    ("POST", "account/profiles/%s/selection" % P, Accounts.profile_select),
    ("POST", "account/parentalPin", Accounts.pin_set),
    ("PUT", "account/parentalPin", Accounts.pin_reset),
    ("POST", "account/parentalPin/validation", Accounts.pin_validate),
    ("DELETE", "account/parentalPin", Accounts.pin_delete),
    ("GET", "account/parentalPin/status", Accounts.pin_status),
    ("GET", "account/parentalPin/devices", Accounts.pin_devices),
    ("PUT", "account/parentalPin/devices", Accounts.pin_devices_set),
    ("POST", "watchlist", Accounts.watch_add),
    ("GET", "watchlist/" + P, Accounts.watch_has),
    ("DELETE", "watchlist/" + P, Accounts.watch_delete),
    ("DELETE", "watchlist", Accounts.watch_delete),
    ("DELETE", "history/(searchAndSelected|continueWatching)", Accounts.history_clear),
    ("GET", "reporting/edenToken", Accounts.eden_token),
    ("PUT", "analytics/ids", Accounts.analytics_ids),
    ("POST", "purchases/googlePlay", Accounts.receipt),
    ("POST", "purchases/amazon", Accounts.receipt),
    ("POST", "purchases/googlePlay/changePlan", Accounts.receipt),
    ("GET", "subscriptions/" + P, Accounts.subscription),
    ("GET", "partnerSubscriptions/" + P, Accounts.partner_subscription),
]
