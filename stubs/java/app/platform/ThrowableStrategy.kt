// Stand-in for the Kotlin standard library's platform implementations (kotlin.internal
// PlatformImplementations, internal to kotlin-stdlib), as the app's app.compat.SuppressionStrategy
// copy extends it: adds a suppressed exception through Throwable.addSuppressed where the runtime has it.
package app.platform

open class ThrowableStrategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception)
        } catch (e: NoSuchMethodException) {
        }
    }
}
