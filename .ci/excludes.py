#!/usr/bin/env python3
"""Finds the source files that do not compile yet and writes them into pom.xml's exclusion list.

javac runs over src/main/java, stubs/ and the generated R; each file with an error is left out and
javac runs again, until the rest compiles. Needs `mvn generate-sources` first. With --errors FILE,
only the first full run's errors are written to FILE (nothing is changed).
BUILD_DIR names another build folder than target/.
"""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
ALWAYS = ["com/lorrinor/file/R$drawable.java", "com/lorrinor/file/R$integer.java"]
T = os.environ.get("BUILD_DIR", "target")
ROOTS = ["src/main/java", "stubs", T + "/generated-sources/r"]

def classpath():
    cpfile = T + "/cp.txt"
    if not os.path.exists(cpfile):
        subprocess.run(["mvn", "-q", "-B", "-Dbuild.dir=" + os.path.abspath(T), "dependency:build-classpath", "-Dmdep.outputFile=" + os.path.abspath(cpfile)], check=True)
    return open(cpfile).read().strip() + os.pathsep + T + "/classes"

def sources():
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            for f in files:
                if f.endswith(".java"):
                    p = os.path.join(d, f)
                    if os.path.relpath(p, root) not in ALWAYS:
                        out.append(p)
    return sorted(out)

def javac(files, cp):
    with tempfile.TemporaryDirectory() as tmp:
        lst = os.path.join(tmp, "files")
        open(lst, "w").write("\n".join(files))
        r = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "1000000",
                            "-XDshould-stop.ifError=FLOW", "-source", "17", "-target", "17",
                            "-d", os.path.join(tmp, "out"), "-cp", cp, "@" + lst],
                           capture_output=True, text=True)
    return r.stdout + r.stderr

def bad_files(output):
    return set(m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error:", output, re.M))

def main():
    cp = classpath()
    files = sources()
    if len(sys.argv) > 2 and sys.argv[1] == "--errors":
        open(sys.argv[2], "w").write(javac(files, cp))
        return
    excluded = set()
    while True:
        out = javac([f for f in files if f not in excluded], cp)
        bad = bad_files(out)
        if not bad:
            break
        if not bad - excluded:
            sys.exit("javac fails on files already left out:\n" + out[-3000:])
        excluded |= bad
        print(f"{len(excluded)} files left out", file=sys.stderr)
    rel = sorted(os.path.relpath(f, next(r for r in ROOTS if f.startswith(r + "/"))) for f in excluded)
    pom = open("pom.xml").read()
    begin, end = "<!-- not compiling yet: begin -->", "<!-- not compiling yet: end -->"
    head, rest = pom.split(begin)
    _, tail = rest.split(end)
    indent = "\n" + " " * 24
    body = "".join(indent + "<exclude>" + p + "</exclude>" for p in rel)
    open("pom.xml", "w").write(head + begin + body + indent + end + tail)
    print(f"{len(rel)} files left out of the build")

main()
