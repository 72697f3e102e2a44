/*
 * Stand-in for the tun2socks program (libtun2socks.so) that app.vpn.V2RayManager.startTunnel runs
 * with its arguments. It prints them and runs until it is stopped (Process.destroy sends SIGTERM).
 * Built by the pom with gcc.
 */
#include <stdio.h>
#include <unistd.h>

int main(int argc, char **argv) {
    for (int i = 1; i < argc; i++) printf("%s%s", argv[i], i + 1 < argc ? " " : "\n");
    fflush(stdout);
    for (;;) pause();
}
