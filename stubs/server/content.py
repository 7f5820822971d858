"""Stands in for the content back end: the app configuration ({baseUrl}/api/{api}/config), the
country check, screens, item and property feeds, search, live TV and EPG, browse, legal
documents, deep links, template zones, and the video feed (MICA document) that the player's
gateway reads. Every answer is computed from the catalogue in catalogue/*.json and the request;
the JSON shapes are those of the models in com.zalravio.android.neutron.datasource.remote.model
and tech.priralin.videogateway.common.mica."""

import datetime
import hashlib
import json
import os
import re
import time
from urllib.parse import unquote, urlencode

HERE = os.path.dirname(os.path.abspath(__file__))
DOMAIN = "neutron.local"
API = "/api/content"


class HttpError(Exception):
    """An error answer: status and the body the app's error handling reads."""

    def __init__(self, status, code, message):
        super().__init__(message)
        self.status, self.body = status, {"errorCode": code, "developerMessage": message}


def not_found(what):
    return HttpError(404, "NotFound", "%s not found" % what)


def number(value, default):
    """A whole-number query parameter; anything else is a bad request."""
    if value is None or value == "":
        return default
    if not value.lstrip("-").isdigit():
        raise HttpError(400, "InvalidRequest", "'%s' is not a number" % value)
    return int(value)


def load(name):
    with open(os.path.join(HERE, "catalogue", name), encoding="utf-8") as f:
        return json.load(f)


def make_mgid(kind, ident):
    return "mgid:arc:%s:%s:%s" % (kind, DOMAIN, ident)


def timecode(ms):
    s = ms // 1000
    return "%02d:%02d:%02d.%03d" % (s // 3600, s // 60 % 60, s % 60, ms % 1000)


def day_ms(date):
    d = datetime.datetime.strptime(date, "%Y-%m-%d").replace(tzinfo=datetime.timezone.utc)
    return int(d.timestamp() * 1000)


ENTITY_TYPES = {"series": "series", "season": "season", "episode": "episode", "movie": "movie",
                "clip": "showvideo", "live": "showvideo", "schedule": "tvschedule",
                "collection": "editorialcollection", "character": "franchise", "game": "game", "promo": "promo"}
IMAGES = {"series": ["poster", "thumbnail", "hero", "show_logo", "background"],
          "movie": ["poster", "thumbnail", "hero", "show_logo", "background"],
          "collection": ["thumbnail", "hero", "background"],
          "season": ["thumbnail"], "episode": ["thumbnail"], "clip": ["thumbnail"],
          "live": ["thumbnail", "channel_logo_brand"], "schedule": ["thumbnail"],
          "character": ["character-nav-button", "character-nav-button-selected", "thumbnail"],
          "game": ["game_thumbnail", "thumbnail"], "promo": ["thumbnail"]}
RATIOS = {"poster": ("2:3", 400, 600), "character-nav-button": ("1:1", 300, 300),
          "character-nav-button-selected": ("1:1", 300, 300), "game_thumbnail": ("1:1", 300, 300),
          "show_logo": ("9:5", 450, 250), "channel_logo_brand": ("1:1", 200, 200)}
PLAYABLE = ("episode", "movie", "clip", "live")


class Catalogue:
    """The catalogue as entities keyed by id and by mgid, in catalogue order."""

    def __init__(self):
        self.content, self.screens, self.legal = load("content.json"), load("screens.json"), load("legal.json")
        self.config = load("config.json")
        self.order, self.by_id = [], {}
        c = self.content
        for s in c["series"]:
            series = self.add("series", s, episodes=[], seasons=[])
            for season in s["seasons"]:
                se = self.add("season", {"id": "%s-s%d" % (s["id"], season["number"]), "number": season["number"],
                                         "title": "Season %d" % season["number"], "year": season.get("year"),
                                         "description": s["description"], "kids": s.get("kids")},
                              series=series, episodes=[])
                series["seasons"].append(se)
                for n, ep in enumerate(season["episodes"], 1):
                    e = self.add("episode", ep, series=series, season=se, number=n, kids=s.get("kids"),
                                 genres=s.get("genres"), rating=s.get("rating"), ms=ep["minutes"] * 60000)
                    se["episodes"].append(e)
                    series["episodes"].append(e)
        for m in c["movies"]:
            self.add("movie", m, ms=m["minutes"] * 60000)
        for cl in c["clips"]:
            self.add("clip", cl, ms=cl["seconds"] * 1000)
        for ch in c["channels"]:
            live = self.add("live", ch)
            self.add("schedule", {"id": ch["id"] + "-schedule", "title": ch["title"] + " schedule",
                                  "description": ch["description"], "kids": ch.get("kids")}, channel=live)
        for co in c["collections"]:
            self.add("collection", co)
        for ch in c["characters"]:
            self.add("character", ch)
        for g in c["games"]:
            self.add("game", g)
        for pr in c.get("promos", []):
            self.add("promo", pr)
        for e in self.order:
            if e["kind"] == "clip":
                e["parent"] = self.by_id[e["parent"]]
                e["kids"] = e.get("kids") or e["parent"].get("kids")
                e.setdefault("genres", e["parent"].get("genres"))
                e.setdefault("countries", e["parent"].get("countries"))
            if e["kind"] == "character":
                e["series"] = self.by_id[e["series"]]
                e["kids"] = e["series"].get("kids")

    def add(self, kind, data, **extra):
        e = dict(data, kind=kind, **extra)
        e["mgid"] = make_mgid(kind, e["id"])
        e.setdefault("description", e.get("title", ""))
        self.order.append(e)
        self.by_id[e["id"]] = self.by_id[e["mgid"]] = e
        return e

    def find(self, ident, ctx=None):
        e = self.by_id.get(ident)
        if e is None or (ctx is not None and not ctx.allows(e)):
            raise not_found("item %s" % ident)
        return e


class Ctx:
    """What one request decides: origin, region, viewer (kids profile), paging."""

    def __init__(self, req, catalogue, viewer=None):
        self.req, self.cat = req, catalogue
        self.base = req.base
        self.region = (req.q("region") or catalogue.config["defaultCountry"]).upper()
        self.viewer = viewer
        self.kids_only = bool(viewer and viewer.get("profile") and viewer["profile"].get("isKids"))

    def allows(self, e):
        if e.get("countries") and self.region not in e["countries"]:
            return False
        return not self.kids_only or bool(e.get("kids"))

    def url(self, path, **params):
        params.setdefault("region", self.region)
        return self.base + path + "?" + urlencode(params, safe="{},")

    def image(self, ident, usage):
        ratio, w, h = RATIOS.get(usage, ("16:9", 640, 360))
        name = "%s-%s" % (ident, usage)
        return {"id": name, "mgid": make_mgid("imageassetref", name), "url": "%s/images/%s.png" % (self.base, name),
                "imageUsageType": usage, "aspectRatio": ratio, "width": w, "height": h, "resizable": True,
                "title": ident}


class Content:
    def __init__(self, catalogue, accounts):
        self.cat, self.accounts = catalogue, accounts

    # ---- item JSON (SingleUniversalItemAPI) ----

    def video_url(self, ctx, e):
        # An item that names its own video ("video") plays that one, which the catalogue may not hold.
        video = make_mgid(e["kind"], e["video"]) if e.get("video") else e["mgid"]
        return ctx.base + "/api/video/mica/" + video + \
            "?ssus={ssus}&advertisingid={advertisingid}&tveprovider={tveprovider}&authrequired={authrequired}" + \
            "&region=" + ctx.region

    def item(self, ctx, e, deep=True):
        kind, cid = e["kind"], e["id"]
        it = {"id": cid, "mgid": e["mgid"], "title": e["title"], "shortTitle": e["title"],
              "description": e["description"], "shortDescription": e["description"],
              "entityType": ENTITY_TYPES[kind], "urlKey": cid, "isKidsContent": bool(e.get("kids")),
              "images": [ctx.image(cid, u) for u in IMAGES[kind]], "genres": e.get("genres") or [],
              "keywords": " ".join(e.get("genres") or []), "url": ctx.url(API + "/property/" + cid)}
        if e.get("year"):
            it["productionYear"] = e["year"]
        if e.get("rating"):
            it["contentRating"] = [{"typeName": e["rating"], "description": e["rating"], "contentType": "tv"}]
            # Content of these ratings asks for the parental PIN before it plays.
            it["pinRequired"] = e["rating"] in self.cat.config["account"]["parentalPinRatings"]
        if kind in PLAYABLE:
            it["videoServiceUrl"] = self.video_url(ctx, e)
            it["authRequired"] = kind in ("episode", "movie") and not e.get("free")
            it["hasSubtitles"] = True
            if kind in ("episode", "movie"):
                it["videoOverlayRecUrl"] = ctx.url(API + "/property/" + cid + "/video-recommendations")
        if e.get("ms"):
            it["duration"] = {"milliseconds": e["ms"], "timecode": timecode(e["ms"])[:8]}
        prop = API + "/property/" + cid
        if kind == "series":
            n = len(e["episodes"])
            it.update(count=n,
                      continueWatchingUrl=ctx.url(prop + "/continue-watching"),
                      links={"season": ctx.url(prop + "/seasons"), "episode": ctx.url(prop + "/episodes"),
                             "showvideo": ctx.url(prop + "/clips"), "similarContent": ctx.url(prop + "/similar"),
                             "relatedItems": ctx.url(prop + "/similar"), "personcontext": ctx.url(prop + "/persons"),
                             "series": ctx.url(prop)})
        elif kind == "season":
            s = e["series"]
            sp = API + "/property/" + s["id"]
            it.update(seasonNumber=e["number"], count=len(e["episodes"]), parentEntity=self.parent(s),
                      links={"episode": ctx.url(sp + "/episodes", season=e["number"]),
                             "showvideo": ctx.url(sp + "/clips", season=e["number"]),
                             "clip": ctx.url(sp + "/clips", season=e["number"]), "series": ctx.url(sp)})
        elif kind == "episode":
            s, se, aired = e["series"], e["season"], day_ms(e["aired"])
            it.update(subTitle=s["title"], episodeNumber=str(e["number"]), seasonNumber=se["number"],
                      episodeAiringOrder=e["number"], parentEntity=self.parent(s),
                      originalAirDate={"timestamp": aired}, originalPublishDate={"timestamp": aired},
                      closingCreditsTime={"isCalculated": True, "milliseconds": e["ms"] - 60000,
                                          "timecode": timecode(e["ms"] - 60000)},
                      links={"series": ctx.url(API + "/property/" + s["id"])})
            following = s["episodes"][s["episodes"].index(e) + 1:]
            if deep and following:
                it["upNext"] = [self.item(ctx, following[0], deep=False)]
        elif kind == "movie":
            it["containsPlayableContent"] = True
            it["links"] = {"movie": ctx.url(prop), "similarContent": ctx.url(prop + "/similar")}
            if e.get("trailer"):
                it["links"]["trailer"] = ctx.url(API + "/property/" + e["trailer"])
            it["continueWatchingUrl"] = ctx.url(prop + "/continue-watching")
        elif kind == "clip":
            it.update(subType="Clip", parentEntity=self.parent(e["parent"]))
        elif kind == "live":
            now = self.programme_at(e, int(time.time() * 1000))
            it.update(subType="Live", channelId=cid, channelName=e["title"], tuneIn="Channel %d" % e["number"],
                      videoDescriptor=e.get("videoDescriptor"),
                      channel={"mgid": e["mgid"], "name": e["title"]},
                      onAirSchedulesNowOnUrl=ctx.url(API + "/live/%s/schedule" % cid),
                      currentEpgItem={"title": now["seriesTitle"], "images": [ctx.image(cid, "thumbnail")],
                                      "start": {"timestamp": now["start"], "dateString": clock(now["start"])},
                                      "end": {"timestamp": now["end"], "dateString": clock(now["end"])}},
                      url=ctx.url(API + "/live/" + cid))
        elif kind == "schedule":
            it.update(channelId=e["channel"]["id"], url=ctx.url(API + "/live/%s/schedule" % e["channel"]["id"]))
        elif kind == "collection":
            it.update(subType="Content Collection", count=len(e["items"]),
                      links={"collection": ctx.url(API + "/content-collection", collection=cid)})
        elif kind == "character":
            it.update(parentEntity=self.parent(e["series"]),
                      links={"screen": ctx.url(API + "/screens/character-" + cid)})
        elif kind == "game":
            it.update(gameUrl="%s/games/%s/index.html" % (ctx.base, cid), assetsUrl="%s/games/%s/" % (ctx.base, cid),
                      videoServiceUrl=self.video_url(ctx, e), authRequired=False)
        elif kind == "promo":
            it["parameters"] = {"massiveUpsellExit": bool(e.get("massiveUpsellExit"))}
        return it

    @staticmethod
    def parent(p):
        return {"id": p["id"], "mgid": p["mgid"], "entityType": ENTITY_TYPES[p["kind"]], "title": p["title"]}

    # ---- feeds (UniversalItemsEnvelopeAPI) ----

    def page(self, ctx, entities, data=None, order=None, order_by=None):
        req = ctx.req
        size = max(1, number(req.q("pageSize"), self.cat.config["configuration"]["pageSize"]))
        page_number = max(1, number(req.q("pageNumber") or req.q("page"), 1))
        chunk = entities[(page_number - 1) * size: page_number * size]
        more = page_number * size < len(entities)
        params = {k: v[-1] for k, v in req.query.items() if k not in ("pageNumber", "page", "pageSize")}
        params.update(pageNumber=page_number + 1, pageSize=size)
        pagination = {"page": page_number, "pageSize": size, "hasMore": more,
                      "first": req.base + req.path + "?" + urlencode(dict(params, pageNumber=1), safe="{},"),
                      "next": req.base + req.path + "?" + urlencode(params, safe="{},") if more else None}
        if order:
            pagination.update(order=order, orderBy=order_by)
        body = dict(data or {})
        body["items"] = [self.item(ctx, e) for e in chunk]
        return {"data": body, "metadata": {"pagination": pagination}}

    def query(self, ctx, kind=None, genre=None, collection=None, free=None, kids=None, parent=None, character=None):
        if collection:
            found = [self.cat.by_id[i] for i in self.cat.find(collection, ctx)["items"]]
        elif character:
            ch = self.cat.find(character, ctx)
            # A character's shows (its series and their clips); its games when games are asked for.
            found = [e for e in self.cat.order if e is ch["series"] or (kind == "game" and e.get("character") == character)
                     or (e["kind"] == "clip" and e["parent"] is ch["series"])]
        else:
            found = [e for e in self.cat.order if e["kind"] not in ("season", "episode", "schedule")]
        out = []
        for e in found:
            if not ctx.allows(e) or (kind and e["kind"] != kind) or (genre and genre not in (e.get("genres") or [])):
                continue
            if free and not (e.get("free") or any(ep.get("free") for ep in e.get("episodes", []))):
                continue
            if (kids and not e.get("kids")) or (parent and (e.get("parent") or {}).get("id") != parent):
                continue
            out.append(e)
        return out

    def content_collection(self, req, ctx):
        r = req.q
        entities = self.query(ctx, kind=r("type"), genre=r("genre"), collection=r("collection"), free=r("free"),
                              kids=r("kids"), parent=r("parent"), character=r("character"))
        data = {}
        if r("collection"):
            col = self.cat.find(r("collection"), ctx)
            data = {"id": col["id"], "mgid": col["mgid"], "title": col["title"], "description": col["description"],
                    "headerText": col["title"], "entityType": "editorialcollection", "subType": "Content Collection",
                    "images": [ctx.image(col["id"], u) for u in IMAGES["collection"]]}
        return self.page(ctx, entities, data)

    # ---- configuration and country ----

    def country(self, req):
        # As a back end that locates the device would: an explicit ?country=, else the region of the
        # locale that the app names in its User-Agent ("...; en-CA; ..."), else the default.
        located = re.search(r";\s*[a-z]{2,3}-([A-Z]{2});", req.headers.get("User-Agent") or "")
        cc = (req.q("country") or (located and located.group(1)) or self.cat.config["defaultCountry"]).upper()
        return {"countryCode": cc}

    def configuration(self, req):
        cfg = self.cat.config
        region = (req.q("region") or "").upper()
        if region not in cfg["countries"]:
            raise not_found("configuration for region '%s'" % region)
        ctx = Ctx(req, self.cat)
        ctx.region = region
        conf = json.loads(json.dumps(cfg["configuration"]))
        conf["trackers"]["gdprEnabled"] = region in cfg.get("gdprCountries", [])
        def merge(into, changes):
            for key, value in changes.items():
                if isinstance(value, dict) and isinstance(into.get(key), dict):
                    merge(into[key], value)
                else:
                    into[key] = value
        merge(conf, cfg.get("regionConfiguration", {}).get(region, {}))

        def content(path, **params):
            return ctx.url(API + path, **params)

        conf["screens"] = [{"id": s["name"], "name": s["name"], "type": s["type"],
                            "url": content("/screens/" + s["name"])} for s in self.cat.screens["screens"]
                           if region in s.get("countries", [region])]
        conf["endpointUrls"] = {
            "propertyFeedUrl": content("/property/{id}"),
            "propertyByUrlKey": content("/property/{urlKey}"),
            "contentItemsUrl": content("/content-items", ids="{ids}"),
            "searchServiceUrl": content("/search", q="{searchTerm}"),
            "searchPredictiveServiceUrl": content("/search/predictive", q="{searchTerm}"),
            "searchDictionaryUrl": content("/search/dictionary"),
            "addFavoriteContentUrl": content("/favorite-content"),
            "addSearchAndSelected": content("/main/search-and-selected"),
            "deeplinkUrl": content("/deeplink", protocol="{protocol}", domain="{domain}") + "&uri={uri}",
            "abTestsNotifyUrl": content("/abtests/notify")}
        conf["moduleUrls"] = {
            "privacyPolicyUrl": content("/legal/privacyPolicy"), "termsOfServiceUrl": content("/legal/termsOfService"),
            "cookiePrivacyPolicyUrl": content("/legal/cookiePrivacyPolicy"),
            "copyrightNoticeUrl": content("/legal/copyrightNotice"),
            "closedCaptionSupportUrl": content("/legal/closedCaptionSupport"),
            "privacyPolicyChangesUrl": content("/legal/privacyPolicyChanges"),
            "refundFaqUrl": content("/legal/refundFaq"), "privacyPolicyFaqsUrl": content("/legal/privacyPolicyFaqs"),
            "adChoicesDisclosureUrl": content("/legal/adChoicesDisclosure"), "tvRatingsUrl": content("/legal/tvRatings"),
            "californiaNotice": content("/legal/californiaNotice")}
        conf["templateZones"] = {z: content("/template-zones/" + z) for z in self.cat.screens["templateZones"]}
        conf["externalServiceUrls"] = {"userHelpPageUrl": ctx.base + "/help/index.html",
                                       "forgotPINPageUrl": ctx.base + "/help/forgot-pin.html",
                                       "consentLearnMoreUrl": content("/legal/privacyPolicy")}
        conf["eventCollector"]["mainUrl"] = ctx.base + "/"
        conf["player"]["ratingsRegulationUrl"] = content("/legal/tvRatings")
        conf["bridgeServiceUrl"] = ctx.base + "/api/bridge"
        return {"data": {"appConfiguration": conf}, "test": self.ab_test(req, "home"),
                "generated": iso(int(time.time() * 1000))}

    def ab_test(self, req, screen):
        t = self.cat.config.get("abTest")
        session = req.q("sessionId")
        if not t or not session or t["screenName"] != screen:
            return None
        group = t["groups"][int(hashlib.sha1(session.encode()).hexdigest(), 16) % len(t["groups"])]
        return {"id": t["id"], "screenName": screen, "testGroup": group,
                "notificationToken": hashlib.sha1((t["id"] + session).encode()).hexdigest()}

    # ---- screens ----

    def screen(self, req, ctx, name):
        screens = {s["name"]: s for s in self.cat.screens["screens"]}
        if name == "welcome":
            return self.roadblock(ctx)
        if name.startswith("character-"):
            ch = self.cat.find(name[len("character-"):], ctx)
            s = {"name": name, "title": ch["title"], "modules": [
                {"title": ch["title"] + "'s Shows", "templateType": "pp_basicCarousel", "feed": "character=" + ch["id"],
                 "parameters": {"aspectRatio": "2:3", "showTitle": True}},
                {"title": "Games", "templateType": "pp_gamesCarousel", "feed": "type=game&character=" + ch["id"],
                 "parameters": {"aspectRatio": "16:9", "showTitle": True}}]}
        elif name in screens:
            s = screens[name]
        else:
            raise not_found("screen %s" % name)
        level = req.q("accessLevel") or "unsubscribed"
        modules = []
        for i, m in enumerate(s.get("modules", [])):
            if "accessLevels" in m and level not in m["accessLevels"]:
                continue
            feed = m["feed"]
            if feed == "continue-watching":
                source = ctx.url(API + "/content-items", ids="{ids}")
            elif feed == "my-list":
                source = ctx.url(API + "/favorite-content")
            elif feed == "avatars":
                source = ctx.url(API + "/avatars")
            elif feed == "search":
                source = ctx.url(API + "/search", q="{searchTerm}")
            elif feed == "search-and-selected":
                source = ctx.url(API + "/main/search-and-selected")
            elif feed == "browse":
                source = ctx.url(API + "/browse")
            else:
                source = ctx.url(API + "/content-collection") + "&" + feed
            key = "%s-%d" % (s["name"], i)
            modules.append({"urlKey": key, "mgid": make_mgid("module", key), "title": m["title"],
                            "templateType": m["templateType"], "dataSource": source, "seeAllDataSource": source,
                            "displayType": m.get("displayType"), "parameters": m.get("parameters")})
        body = {"mgid": make_mgid("screen", s["name"]), "title": s["title"], "pageTitle": s["title"],
                "modules": modules, "images": [ctx.image(s["name"], "background")]}
        if s.get("navigation"):
            body["navigation"] = {"dataSource": ctx.url(API + "/screens/%s/nav" % s["name"])}
        return {"data": {"screen": body}, "test": self.ab_test(req, s["name"])}

    def roadblock(self, ctx):
        rb = self.cat.screens["roadblock"]
        col = self.cat.find(rb["collection"], ctx)
        cards = []
        for i in col["items"]:
            e = self.cat.by_id[i]
            if ctx.allows(e) and e["kind"] != "promo":
                cards.append({"image": ctx.image(i, "hero")["url"], "logo": ctx.image(i, "show_logo")["url"],
                              "title": e["title"], "subtitle": e["description"]})
        return {"backgroundUrl": ctx.image("welcome", "background")["url"], "cards": cards,
                "switchingIntervalSeconds": rb["switchingIntervalSeconds"], "header": rb["header"],
                "subheader": rb["subheader"], "subheaderTwo": rb["subheaderTwo"], "mgid": make_mgid("screen", "welcome")}

    def nav(self, ctx, name):
        if name != "filterable-browse":
            raise not_found("navigation of %s" % name)
        return {"data": {"items": [{"mgid": make_mgid("browse", b["filter"]), "title": b["title"], "filter": b["filter"]}
                                   for b in self.cat.screens["browse"]]}}

    def browse(self, req, ctx):
        wanted = req.q("filter")
        b = next((b for b in self.cat.screens["browse"] if b["filter"] == wanted), None)
        if b is None:
            raise not_found("browse filter '%s'" % wanted)
        entities = self.query(ctx, kind=b.get("type"), kids=b.get("kids"))
        genres = sorted({g for e in entities for g in e.get("genres") or []})
        items = [{"id": "%s-%s" % (b["filter"], g.lower()), "title": g,
                  "dataSource": ctx.url(API + "/content-collection", genre=g, **({"type": b["type"]} if b.get("type") else {"kids": "true"}))}
                 for g in genres]
        return {"data": {"browse": {"title": b["title"], "layout": "MULTI" if len(items) > 1 else "SINGLE",
                                    "mgid": make_mgid("browse", b["filter"]), "items": items}}}

    # ---- properties ----

    def property(self, req, ctx, ident):
        return {"data": {"item": self.item(ctx, self.cat.find(ident, ctx))}}

    def property_feed(self, req, ctx, ident, what):
        e = self.cat.find(ident, ctx)
        if what == "continue-watching":
            playable = e.get("episodes") if e["kind"] == "series" else [e]
            if not playable or e["kind"] not in ("series", "movie"):
                raise not_found("continue watching for %s" % ident)
            item_type = "FIRST_EPISODE" if e["kind"] == "series" else "START_WATCHING"
            return {"data": {"item": self.item(ctx, playable[0]), "itemType": item_type}}
        if what == "similar":
            genres = set(e.get("genres") or [])
            found = [x for x in self.query(ctx) if x is not e and x["kind"] in ("series", "movie")
                     and genres & set(x.get("genres") or [])]
            return self.page(ctx, found, {"title": "More like " + e["title"]})
        if what == "video-recommendations":
            # What the player offers at the end of an episode or movie: the movies and the series' first
            # episodes that share a genre with it (or with its series).
            base = e["series"] if e["kind"] == "episode" else e
            if base["kind"] not in ("series", "movie"):
                raise not_found("%s of %s" % (what, ident))
            genres = set(base.get("genres") or [])
            found = [x["episodes"][0] if x["kind"] == "series" else x for x in self.query(ctx)
                     if x is not base and x["kind"] in ("series", "movie") and genres & set(x.get("genres") or [])
                     and (x["kind"] == "movie" or x.get("episodes"))]
            return self.page(ctx, found, {"title": "More like " + base["title"]})
        if what == "persons":
            people = [{"id": "%s-cast-%d" % (ident, i), "mgid": make_mgid("person", "%s-%d" % (ident, i)),
                       "title": p["name"], "subTitle": p["role"], "shortDescription": p["role"],
                       "entityType": "person", "images": [ctx.image("%s-cast-%d" % (ident, i), "thumbnail")]}
                      for i, p in enumerate(e.get("cast") or [], 1)]
            return {"data": {"items": people}, "metadata": {"pagination": {"page": 1, "pageSize": len(people),
                                                                           "hasMore": False}}}
        if e["kind"] != "series":
            raise not_found("%s of %s" % (what, ident))
        season = req.q("season")
        if what == "seasons":
            return self.page(ctx, e["seasons"], {"title": e["title"], "mgid": e["mgid"]})
        if what == "episodes":
            eps = [x for x in e["episodes"] if not season or str(x["season"]["number"]) == season]
            order_by, order = req.q("orderBy"), (req.q("order") or "asc").lower()
            if order_by == "originalAirDate":
                eps = sorted(eps, key=lambda x: x["aired"], reverse=order == "desc")
            elif order == "desc":
                eps = eps[::-1]
            return self.page(ctx, eps, {"title": e["title"], "mgid": e["mgid"]}, order, order_by or "episodeNumber")
        if what == "clips":
            clips = [x for x in self.query(ctx, kind="clip", parent=ident)
                     if not season or str(x.get("season")) == season]
            return self.page(ctx, clips, {"title": e["title"] + " clips"})
        raise not_found(what)

    def content_items(self, req, ctx):
        ids = [i for i in (req.q("ids") or "").split(",") if i]
        found = []
        for i in ids:
            e = self.cat.by_id.get(i)
            if e is not None and ctx.allows(e):
                found.append(e)
        return self.page(ctx, found)

    # ---- search ----

    def matches(self, e, terms):
        text = " ".join([e["title"], e["description"], " ".join(e.get("genres") or []),
                         " ".join(p["name"] for p in e.get("cast") or [])]).lower()
        return all(t in text for t in terms)

    def search(self, req, ctx):
        terms = (req.q("q") or "").lower().split()
        if not terms:
            raise HttpError(400, "InvalidRequest", "search term missing")
        types = (req.q("types") or "series,movie,showvideo").split(",")
        found = [e for e in self.cat.order if ENTITY_TYPES[e["kind"]] in types and e["kind"] != "live"
                 and ctx.allows(e) and self.matches(e, terms)]
        return self.page(ctx, found, {"title": "Results for " + " ".join(terms)})

    def predictive(self, req, ctx):
        term = (req.q("q") or "").lower().strip()
        titles = [e["title"] for e in self.cat.order if e["kind"] in ("series", "movie") and ctx.allows(e)]
        names = [p["name"] for e in self.cat.order for p in e.get("cast") or [] if ctx.allows(e)]
        hits = [t for t in titles + names if term and term in t.lower()]
        hits.sort(key=lambda t: (not t.lower().startswith(term), t))
        return {"data": hits[:8]}

    def searched_and_selected(self, ctx):
        """What the viewer picked from search results, latest first, each item once."""
        ids = dict.fromkeys(self.accounts.history_of(ctx.viewer, "searchAndSelected"))
        found = [self.cat.by_id[i] for i in ids if i in self.cat.by_id and ctx.allows(self.cat.by_id[i])]
        return self.page(ctx, found, {"title": "Recent"})

    def dictionary(self):
        return {"data": {"items": self.cat.content["searchDictionary"]}}

    # ---- live TV ----

    def programme_at(self, channel, at_ms, count=1):
        progs = channel["programmes"]
        cycle = sum(p["minutes"] for p in progs) * 60000
        day = at_ms - at_ms % 86400000
        t = day + ((at_ms - day) // cycle) * cycle
        i, out = 0, []
        while True:
            p = progs[i % len(progs)]
            end = t + p["minutes"] * 60000
            if end > at_ms:
                out.append(dict(p, start=t, end=end))
                if len(out) == count:
                    return out[0] if count == 1 else out
            t, i = end, i + 1

    def live(self, ctx, ident):
        ch = self.cat.find(ident, ctx)
        if ch["kind"] != "live":
            raise not_found("channel %s" % ident)
        sched = self.cat.by_id[ident + "-schedule"]
        return {"data": {"id": ch["id"], "mgid": ch["mgid"], "title": ch["title"], "description": ch["description"],
                         "channelId": ch["id"], "images": [ctx.image(ident, u) for u in IMAGES["live"]],
                         "items": [self.item(ctx, ch), self.item(ctx, sched)]}}

    def epg(self, req, ctx, ident):
        ch = self.cat.find(ident, ctx)
        if ch["kind"] != "live":
            raise not_found("channel %s" % ident)
        start = number(req.q("start"), int(time.time() * 1000))
        count = max(1, min(48, number(req.q("count"), 12)))
        rows = []
        for i, p in enumerate(self.programme_at(ch, start, count)):
            rows.append({"airTime": {"timestamp": p["start"]}, "duration": p["minutes"],
                         "images": [ctx.image("%s-slot-%d" % (ident, p["start"] // 60000), "thumbnail")],
                         "episodeNumber": p.get("episodeNumber"), "seasonNumber": p.get("seasonNumber"),
                         "seriesTitle": p["seriesTitle"], "episodeTitle": p["episodeTitle"]})
        return {"data": {"onAirSchedules": rows}, "entityType": "tvschedule"}

    # ---- other endpoints ----

    def legal(self, ctx, ident):
        doc = self.cat.legal.get(ident)
        if doc is None:
            raise not_found("legal document %s" % ident)
        # A document that the app opens in the browser is given as the address of its web page.
        text = ctx.base + "/legal-pages/%s.html" % ident if doc.get("webPage") else doc["text"]
        return {"data": {"text": text, "title": doc["title"], "mgid": make_mgid("policy", ident)}}

    def template_zone(self, ctx, zone):
        z = self.cat.screens["templateZones"].get(zone)
        if z is None:
            raise not_found("template zone %s" % zone)
        links, items = [], None
        if z["type"] == "collection":
            links.append({"type": "collection", "url": ctx.url(API + "/content-collection", collection=z["collection"]),
                          "copy": z["copy"], "popup": False})
        elif z["type"] == "characters":
            links += [{"type": "screen", "url": ctx.url(API + "/screens/character-" + e["id"]), "copy": e["title"],
                       "popup": False, "image": ctx.image(e["id"], "character-nav-button")}
                      for e in self.query(ctx, kind="character")]
        elif z["type"] == "channels":
            # The live channels that a live player's channel selector offers.
            items = [self.item(ctx, e) for e in self.query(ctx, kind="live")]
        else:
            links.append({"type": z["type"], "url": ctx.base + "/subscribe", "copy": z.get("buttonCopy", z["copy"]), "popup": True})
            if z.get("declineCopy"):
                links.append({"type": "Button2", "url": ctx.base + "/", "copy": z["declineCopy"], "popup": False})
        return {"data": {"title": z["title"], "mgid": make_mgid("zone", zone), "urlKey": zone,
                         "headerText": z.get("headerText"), "subheaderText": z.get("subheaderText"),
                         "entityType": "promo", "subType": zone, "copy": z["copy"], "promoResourceLinks": links, "items": items,
                         "images": [ctx.image(zone, "background"), ctx.image(zone, "show_logo")]}}

    def deeplink(self, req, ctx):
        # {uri} is filled in unencoded and comes last, so everything after "uri=" is the link.
        raw = req.raw_query.partition("&uri=")[2] if "&uri=" in req.raw_query else req.q("uri") or ""
        uri = unquote(raw)
        if "://" in uri:
            uri = uri.split("://", 1)[1]
            uri = uri[uri.find("/"):] if "/" in uri else ""
        path, _, query = uri.partition("?")
        parts = [p for p in path.split("/") if p]
        if not parts:
            raise not_found("deep link '%s'" % uri)
        e = self.cat.find(parts[-1], ctx)
        resume = 0
        for pair in query.split("&"):
            if pair.startswith("t="):
                resume = int(pair[2:]) if pair[2:].isdigit() else 0
        return {"data": {"mgid": e["mgid"], "entityType": ENTITY_TYPES[e["kind"]], "resumeTime": resume,
                         "autoPlay": e["kind"] in PLAYABLE}}

    def avatars(self, ctx):
        return {"data": {"items": [{"id": a, "mgid": make_mgid("avatar", a), "title": a, "entityType": "avatar",
                                    "images": [ctx.image("avatar-" + a, "thumbnail")]}
                                   for a in self.cat.content["avatars"]]},
                "metadata": {"pagination": {"page": 1, "pageSize": len(self.cat.content["avatars"]), "hasMore": False}}}

    def watchlist_feed(self, ctx):
        ids = self.accounts.watchlist_of(ctx.viewer)
        found = [self.cat.by_id[i] for i in ids if i in self.cat.by_id and ctx.allows(self.cat.by_id[i])]
        return self.page(ctx, found, {"title": "My List"})

    def remember(self, ctx, body, what):
        cid = (body or {}).get("contentId")
        if not cid:
            raise HttpError(400, "InvalidRequest", "contentId missing")
        e = self.cat.find(cid, ctx)
        if ctx.viewer is None:
            raise HttpError(401, "MissingAuthorization", "no session")
        if what == "watchlist":
            self.accounts.add_to_watchlist(ctx.viewer, e["mgid"])
        else:
            self.accounts.add_history(ctx.viewer, "searchAndSelected", e["mgid"])
        return {"contentId": e["mgid"]}

    # ---- video feed (MICA document) ----

    def mica(self, req, ctx, ident, media_token_ok):
        e = self.cat.find(ident, ctx)
        if e["kind"] == "game":
            return self.game_preroll(req, ctx, e)
        if e["kind"] not in PLAYABLE:
            raise not_found("video %s" % ident)
        if e["kind"] in ("episode", "movie") and not e.get("free") and not media_token_ok(e):
            raise HttpError(403, "MissingPermission", "a media token for %s is required" % e["mgid"])
        live = e["kind"] == "live"
        chapters = []
        for n, (offset, length) in enumerate(chapter_spans(e), 1):
            chapters.append({"id": make_mgid("chapter", "%s-%d" % (e["id"], n)), "sequence": n,
                             "contentoffset": timecode(offset), "streamoffset": timecode(offset),
                             "duration": timecode(length), "beacons": []})
        hls = "%s/api/video/hls/%s" % (ctx.base, e["id"])
        doc = {"$schema": ctx.base + "/api/video/schema/mica.json", "version": "1.0",
               "documentid": hashlib.sha1(("%s|%s|%s" % (e["mgid"], req.q("ssus"), time.time())).encode()).hexdigest(),
               "stitchedstream": {"source": "%s/master.m3u8?ssus=%s" % (hls, req.q("ssus") or ""), "cdn": "local", "streamingtype": "hls",
                                  "manifesttype": "hls",
                                  "sessiontoken": hashlib.sha1((e["id"] + str(req.q("ssus"))).encode()).hexdigest()[:16]},
               "content": [{"id": e["mgid"], "chapters": [] if live else chapters}]}
        if not live:
            doc["stitchedstream"]["duration"] = timecode(e.get("ms", 0))
            doc["thumbnails"] = {"webvtt": {"urltemplate": "%s/api/video/thumbnails/%s/{size}.vtt" % (ctx.base, e["id"]),
                                            "small": "small"}}
        if not e.get("kids"):
            doc["freewheelsdk"] = {"csid": "neutron_android_" + ENTITY_TYPES[e["kind"]], "caid": e["mgid"],
                                   "profile": "neutron_android_live", "adserver": ctx.base + "/api/ads/freewheel",
                                   "networkid": "1", "targetingparameters": {"region": ctx.region,
                                                                             "advertisingid": req.q("advertisingid") or ""}}
        return doc

    def game_preroll(self, req, ctx, e):
        """A game's video: its pre-roll only, no stream of its own; the ads come from the ad server's call."""
        return {"$schema": ctx.base + "/api/video/schema/mica.json", "version": "1.0",
                "documentid": hashlib.sha1(("%s|%s|%s" % (e["mgid"], req.q("ssus"), time.time())).encode()).hexdigest(),
                "stitchedstream": {"cdn": "local", "streamingtype": "preroll"},
                "content": [{"id": e["mgid"], "chapters": []}],
                "imasdk": {"freewheelurl": ctx.base + "/api/ads/freewheel?caid=" + e["mgid"] +
                           "&gameid={gameid}&ssus={ssus}&appname={appname}&authrequired={authrequired}"}}


def chapter_spans(e):
    """(offset, length) in ms of each chapter of a video: three for one of ten minutes or more, else one."""
    ms = e.get("ms", 0)
    parts = 1 if e["kind"] == "live" or ms < 600000 else 3
    return [(ms // parts * n, ms // parts if n < parts - 1 else ms - ms // parts * n) for n in range(parts)]


def ad_slots(e):
    """The ad server's temporal slots for a video: a pre-roll, and a mid-roll where each later chapter starts;
    no ads are placed in them."""
    slots = [("preroll-1", "preroll", 0)]
    slots += [("midroll-%d" % n, "midroll", offset // 1000) for n, (offset, _) in enumerate(chapter_spans(e)[1:], 1)]
    return "".join('<temporalAdSlot customId="%s" adUnit="%s" timePosition="%d" timePositionClass="%s">'
                   '<selectedAds/></temporalAdSlot>' % (slot_id, unit, seconds, unit) for slot_id, unit, seconds in slots)


def clock(ms):
    """The time of day as the guide shows it (UTC), e.g. 6:30PM."""
    return datetime.datetime.fromtimestamp(ms / 1000, datetime.timezone.utc).strftime("%I:%M%p").lstrip("0")


def iso(ms):
    return datetime.datetime.fromtimestamp(ms / 1000, datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")
