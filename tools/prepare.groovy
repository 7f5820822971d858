// Runs in generate-sources (gmavenplus): stages the sources that the build compiles, puts each AAR's
// classes.jar on the class path, and links the Android resources with aapt2 (R classes and resources.ap_).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry

def base = project.basedir
def target = new File(project.build.directory)
target.mkdirs()

// 1. Sources: src/main/java and stubs/, less each path or folder that left-out.txt names.
def readList = { File f -> new HashSet(f.readLines()*.trim().findAll { it && !it.startsWith('#') }.collect { it.replaceAll('/+$', '') }) }
def leftOut = readList(new File(base, 'left-out.txt'))
def alsoFile = session.userProperties['include.also'] ?: project.properties['include.also']
def also = alsoFile ? readList(new File(alsoFile)) : [] as Set
def outFile = session.userProperties['leave.out.also']
if (outFile) leftOut.addAll(readList(new File(outFile)))
def staged = new File(project.properties['staged'])
staged.deleteDir()
staged.mkdirs()
int kept = 0, skipped = 0
['src/main/java', 'stubs'].each { rootName ->
    def root = new File(base, rootName)
    if (!root.exists()) return
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def rel = base.toPath().relativize(f.toPath()).toString()
        def out = false
        for (def p = rel; p.contains('/'); p = p.substring(0, p.lastIndexOf('/'))) {
            if (also.contains(p)) { out = false; break }
            if (leftOut.contains(p)) out = true
        }
        if (out) { skipped++; return }
        def dest = new File(staged, root.toPath().relativize(f.toPath()).toString())
        dest.parentFile.mkdirs()
        Files.copy(f.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
        kept++
    }
}
log.info("Staged ${kept} source files; ${skipped} left out by left-out.txt")

// 2. AARs: unzip once, hand classes.jar to the class path.
def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def o = new File(dir, e.name)
            if (e.isDirectory()) { o.mkdirs(); return }
            o.parentFile.mkdirs()
            o.withOutputStream { it << z.getInputStream(e) }
        }
    }
}
def aarDir = new File(target, 'aars')
def libRes = []
def libSymbols = [:]
def libAssets = []
def libManifests = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def d = new File(aarDir, "${a.groupId}-${a.artifactId}-${a.version}")
    def done = new File(d, '.unzipped')
    if (!done.exists()) {
        d.mkdirs()
        unzip(a.file, d)
        def resDir = new File(d, 'res')
        // Linked against API 33: leave out the resources that only API 34 and newer use.
        resDir.listFiles()?.findAll { it.name =~ /-v3[4-9]\b/ }?.each { it.deleteDir() }
        // Debian's aapt2 predates <macro>: put each macro's value where it is used.
        def macros = [:]
        if (resDir.exists()) resDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.name.endsWith('.xml') && f.text.contains('<macro')) {
                (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
                f.text = f.text.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
            }
        }
        if (macros) resDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.text
            if (!t.contains('@macro/')) return
            for (int i = 0; i < 3 && t.contains('@macro/'); i++) {
                t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
            }
            f.text = t
        }
        done.text = ''
    }
    def classes = new File(d, 'classes.jar')
    if (!classes.exists()) new ZipOutputStream(new FileOutputStream(classes)).close()
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    a.file = classes
    def manifest = new File(d, 'AndroidManifest.xml')
    if (manifest.exists() && a.scope != 'test') libManifests << manifest
    def m = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/) : null
    if (m?.find() && new File(d, 'R.txt').exists()) libSymbols[m.group(1)] = new File(d, 'R.txt')
    if (new File(d, 'res').exists()) libRes << [name: d.name, dir: new File(d, 'res')]
    if (new File(d, 'assets').exists()) libAssets << new File(d, 'assets')
}

// 3. Resources: aapt2 compile (libraries once, the app each time) and link against the SDK's framework.
def aaptDir = new File(target, 'aapt')
aaptDir.mkdirs()
def run = { List cmd ->
    def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
    def text = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0..1].join(' ')} failed:\n${text}")
    if (text.trim()) log.info(text.trim())
}
def framework = new File(aaptDir, 'android.apk')
if (!framework.exists()) {
    new ZipFile(new File(target, 'plugins/android-all.jar')).withCloseable { z ->
        new ZipOutputStream(new FileOutputStream(framework)).withCloseable { zo ->
            ['AndroidManifest.xml', 'resources.arsc'].each { n ->
                def bytes = z.getInputStream(z.getEntry(n)).bytes
                def e = new ZipEntry(n)
                def crc = new java.util.zip.CRC32()
                crc.update(bytes)
                e.method = ZipEntry.STORED; e.size = bytes.length; e.compressedSize = bytes.length; e.crc = crc.value
                zo.putNextEntry(e); zo.write(bytes); zo.closeEntry()
            }
        }
    }
}
def overlays = []
libRes.each { l ->
    def flat = new File(aaptDir, "${l.name}.zip")
    if (!flat.exists()) run(['aapt2', 'compile', '--dir', l.dir, '-o', flat])
    overlays << flat
}
// The app's resources, less public.xml: Debian's aapt2 splits a type whose ids are pinned only in part, so the
// pins of res/values/public.xml go to the second link as a complete --stable-ids table instead.
def appRes = new File(base, 'src/main/res')
def publicXml = new File(appRes, 'values/public.xml')
def appCopy = new File(aaptDir, 'app-res')
appCopy.deleteDir()
if (appRes.exists()) {
    appRes.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f == publicXml) return
        def dest = new File(appCopy, appRes.toPath().relativize(f.toPath()).toString())
        dest.parentFile.mkdirs()
        Files.copy(f.toPath(), dest.toPath())
    }
    def flat = new File(aaptDir, 'app.zip')
    flat.delete()
    run(['aapt2', 'compile', '--dir', appCopy, '-o', flat])
    overlays << flat
}
// The linked manifest: the app's, joined by what each library declares (its <application> components and their
// meta-data, permissions), each element once by tag and android:name as the Android build merges them,
// with ${applicationId} filled in. An element that the app's manifest marks tools:node="remove" stays out.
def appManifest = new File(base, 'src/main/AndroidManifest.xml')
def ANDROID = 'http://schemas.android.com/apk/res/android', TOOLS = 'http://schemas.android.com/tools'
def parse = { File f -> def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true; dbf.newDocumentBuilder().parse(f) }
def doc = parse(appManifest)
def appPackageName = doc.documentElement.getAttribute('package')
def elements = { org.w3c.dom.Node n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE } }
def keyOf = { org.w3c.dom.Element e -> e.tagName + ' ' + e.getAttributeNS(ANDROID, 'name') }
def mergeInto
mergeInto = { org.w3c.dom.Element into, org.w3c.dom.Element from ->
    elements(from).each { org.w3c.dom.Element c ->
        // <queries> too is left out: Debian's aapt2 predates it (package visibility, which Robolectric doesn't apply).
        if (c.tagName in ['uses-sdk', 'application', 'queries'] && into.tagName == 'manifest') return
        def same = c.hasAttributeNS(ANDROID, 'name') ? elements(into).find { keyOf(it) == keyOf(c) } : null
        if (same == null) into.appendChild(doc.importNode(c, true))
        else if (same.getAttributeNS(TOOLS, 'node') != 'remove') mergeInto(same, c)
    }
}
libManifests.each { File f ->
    def lib = parse(f).documentElement
    mergeInto(doc.documentElement, lib)
    def libApp = elements(lib).find { it.tagName == 'application' }
    if (libApp) mergeInto(elements(doc.documentElement).find { it.tagName == 'application' }, libApp)
}
def tidy
tidy = { org.w3c.dom.Element e ->
    elements(e).each { c -> if (c.getAttributeNS(TOOLS, 'node') == 'remove') e.removeChild(c) else tidy(c) }
    def attrs = e.attributes
    (0..<attrs.length).collect { attrs.item(it) }.each { a ->
        if (a.namespaceURI == TOOLS || (a.prefix == 'xmlns' && a.value == TOOLS)) e.removeAttributeNode(a)
        else a.value = a.value.replace('${applicationId}', appPackageName)
    }
}
tidy(doc.documentElement)
def mergedManifest = new File(target, 'AndroidManifest.xml')
javax.xml.transform.TransformerFactory.newInstance().newTransformer()
        .transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(mergedManifest))
log.info("Manifest: the app's joined by ${libManifests.size()} library manifests in ${mergedManifest}")

def apk = new File(target, 'resources.ap_')
def symbolsFile = new File(aaptDir, 'R.txt')
def link = ['aapt2', 'link', '-I', framework, '--manifest', mergedManifest,
            '-o', apk, '--output-text-symbols', symbolsFile, '--auto-add-overlay', '--no-version-vectors']
overlays.each { link += ['-R', it] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) link += ['-A', assets]
libAssets.each { link += ['-A', it] }   // e.g. threetenabp's time-zone data, read through the AssetManager
run(link)
def appPackage = appPackageName
if (publicXml.exists()) {
    def pinned = [:]
    (publicXml.text =~ /type="(\w+)" name="([^"]+)" id="0x(\w+)"/).each { all, t, n, id ->
        pinned["${t} ${n.replace('.', '_')}".toString()] = Long.parseLong(id, 16)
    }
    def typeIds = [:]
    pinned.each { k, v -> typeIds[k.split(' ')[0]] = (int) ((v >> 16) & 0xff) }
    def taken = [:].withDefault { new HashSet() }
    pinned.each { k, v -> taken[k.split(' ')[0]] << (int) (v & 0xffff) }
    def next = [:].withDefault { 0 }
    def stable = new StringBuilder()
    symbolsFile.eachLine { l ->
        def p = l.split(' ')
        if (p[0] != 'int' || p[1] == 'styleable') return
        def (type, name) = [p[1], p[2]]
        if (!typeIds.containsKey(type)) {
            int t = 1
            while (typeIds.containsValue(t)) t++
            typeIds[type] = t
        }
        def id = pinned["${type} ${name}".toString()]
        if (id == null) {
            int e = next[type]
            while (taken[type].contains(e)) e++
            taken[type] << e
            next[type] = e + 1
            id = (0x7fL << 24) | ((long) typeIds[type] << 16) | e
        }
        stable << "${appPackage}:${type}/${name} = 0x${Long.toHexString(id)}\n"
    }
    def stableFile = new File(aaptDir, 'stable-ids.txt')
    stableFile.text = stable.toString()
    run(link + ['--stable-ids', stableFile])
}

// R classes: the manifest's package gets every symbol; each library gets the symbols of its own R.txt;
// each package of r.packages gets an R whose nested classes extend the manifest package's.
def table = new LinkedHashMap<String, String>()   // "type name" -> Java declaration
symbolsFile.eachLine { l ->
    def m = l =~ /^(int(?:\[\]|)) (\w+) (\w+) (.*)$/
    if (!m.matches()) return
    def (all, jt, type, name, value) = m[0]
    table["${type} ${name}".toString()] = jt == 'int' ? "public static final int ${name} = ${value};" :
            "public static final int[] ${name} = new int[] ${value};"
}
def rDir = new File(project.properties['r.sources'])
rDir.deleteDir()
def writeR = { String pkg, Closure body ->
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter { w -> w << "package ${pkg};\n\npublic final class R {\n"; body(w); w << "}\n" }
}
def byType = { Collection keys -> keys.groupBy { it.split(' ')[0] } }
def types = byType(table.keySet())
writeR(appPackage) { w ->
    types.each { type, keys ->
        w << "    public static class ${type} {\n"
        keys.each { w << "        ${table[it]}\n" }
        w << "    }\n"
    }
}
project.properties['r.packages'].split(/\s+/).findAll { it && it != appPackage }.each { pkg ->
    writeR(pkg) { w -> types.keySet().each { w << "    public static final class ${it} extends ${appPackage}.R.${it} {}\n" } }
}
libSymbols.each { pkg, txt ->
    def keys = txt.readLines().collect { l -> def p = l.split(' '); p.size() > 2 ? "${p[1]} ${p[2]}".toString() : null }
            .findAll { it && table.containsKey(it) }
    writeR(pkg) { w ->
        byType(keys).each { type, ks ->
            w << "    public static final class ${type} {\n"
            ks.each { w << "        ${table[it]}\n" }
            w << "    }\n"
        }
    }
}

// 4. Robolectric reads the linked resources and the manifest through test_config.properties.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${mergedManifest}\n" +
        "android_resource_apk=${apk}\n"
