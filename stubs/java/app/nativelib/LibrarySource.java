// Stand-in for ReLinker's library installer interface (the app keeps a copy of ReLinker's APK library
// finder in app.nativelib, and ReLinker isn't served here). No members are called.
package app.nativelib;

public interface LibrarySource {
}
