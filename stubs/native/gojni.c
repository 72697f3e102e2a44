/*
 * Stand-in for libgojni.so, the native half of the VPN core (the Go library behind lanledor/, built
 * with gomobile). It binds the `native` accessors of the lanledor proxies and hands each call back
 * to go.Seq, which keeps the core's objects (stubs/java/go/Seq.java). Built by the pom with gcc.
 */
#include <jni.h>
#include <string.h>

static jclass seq;
static jmethodID mNew, mGetJ, mGetZ, mGetF, mGetL, mSetJ, mSetZ, mSetF, mSetL;

static jint newRef(JNIEnv *e, jclass c) { return (*e)->CallStaticIntMethod(e, seq, mNew); }
static jlong getJ(JNIEnv *e, jobject o) { return (*e)->CallStaticLongMethod(e, seq, mGetJ, o); }
static jboolean getZ(JNIEnv *e, jobject o) { return (*e)->CallStaticBooleanMethod(e, seq, mGetZ, o); }
static jfloat getF(JNIEnv *e, jobject o) { return (*e)->CallStaticFloatMethod(e, seq, mGetF, o); }
static jobject getL(JNIEnv *e, jobject o) { return (*e)->CallStaticObjectMethod(e, seq, mGetL, o); }
static void setJ(JNIEnv *e, jobject o, jlong v) { (*e)->CallStaticVoidMethod(e, seq, mSetJ, o, v); }
static void setZ(JNIEnv *e, jobject o, jboolean v) { (*e)->CallStaticVoidMethod(e, seq, mSetZ, o, v); }
static void setF(JNIEnv *e, jobject o, jfloat v) { (*e)->CallStaticVoidMethod(e, seq, mSetF, o, v); }
static void setL(JNIEnv *e, jobject o, jobject v) { (*e)->CallStaticVoidMethod(e, seq, mSetL, o, v); }

/* one handler for each accessor shape the proxies declare */
static const struct { const char *sig; void *fn; } shapes[] = {
    {"()I", newRef}, {"()J", getJ}, {"()Z", getZ}, {"()F", getF}, {"()Ljava/lang/String;", getL},
    {"(J)V", setJ}, {"(Z)V", setZ}, {"(F)V", setF}, {"(Ljava/lang/String;)V", setL}};

/* go.Seq.register(Class, String[] names, String[] signatures): registers the class's native methods */
JNIEXPORT void JNICALL Java_go_Seq_register(JNIEnv *e, jclass s, jclass cls, jobjectArray names, jobjectArray sigs) {
    if (!seq) {
        seq = (*e)->NewGlobalRef(e, s);
        mNew = (*e)->GetStaticMethodID(e, s, "newRef", "()I");
        mGetJ = (*e)->GetStaticMethodID(e, s, "getJ", "(Ljava/lang/Object;)J");
        mGetZ = (*e)->GetStaticMethodID(e, s, "getZ", "(Ljava/lang/Object;)Z");
        mGetF = (*e)->GetStaticMethodID(e, s, "getF", "(Ljava/lang/Object;)F");
        mGetL = (*e)->GetStaticMethodID(e, s, "getL", "(Ljava/lang/Object;)Ljava/lang/String;");
        mSetJ = (*e)->GetStaticMethodID(e, s, "setJ", "(Ljava/lang/Object;J)V");
        mSetZ = (*e)->GetStaticMethodID(e, s, "setZ", "(Ljava/lang/Object;Z)V");
        mSetF = (*e)->GetStaticMethodID(e, s, "setF", "(Ljava/lang/Object;F)V");
        mSetL = (*e)->GetStaticMethodID(e, s, "setL", "(Ljava/lang/Object;Ljava/lang/String;)V");
    }
    jsize n = (*e)->GetArrayLength(e, names);
    for (jsize i = 0; i < n; i++) {
        jstring jn = (*e)->GetObjectArrayElement(e, names, i), js = (*e)->GetObjectArrayElement(e, sigs, i);
        const char *name = (*e)->GetStringUTFChars(e, jn, 0), *sig = (*e)->GetStringUTFChars(e, js, 0);
        for (size_t k = 0; k < sizeof shapes / sizeof shapes[0]; k++) {
            if (strcmp(shapes[k].sig, sig) == 0) {
                JNINativeMethod m = {(char *) name, (char *) sig, shapes[k].fn};
                (*e)->RegisterNatives(e, cls, &m, 1);
            }
        }
        (*e)->ReleaseStringUTFChars(e, jn, name);
        (*e)->ReleaseStringUTFChars(e, js, sig);
    }
}
