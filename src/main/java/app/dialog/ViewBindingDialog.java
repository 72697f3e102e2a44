/*
 * Builds the dialog's content in onCreate from its ViewBinding type argument: it walks up the
 * class hierarchy to the first generic superclass naming a ViewBinding class, finds that class's
 * static inflate method by signature through reflection, calls it, stores the result in binding
 * and sets its root as the content view. Subclasses only need to name the binding type in their
 * extends clause.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewBindingDialog<VB extends ViewBinding> extends BaseDialog {

    /**
     * Null until onCreate runs; then it holds the inflated binding cast to VB.
     */
    public VB binding;

    public ViewBindingDialog(@NonNull Context context) {
        super(context);
    }

    public ViewBindingDialog(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Class<?> clazz = getClass();
        // Goes through the overridable getLayoutInflater, so a subclass override decides which
        // inflater the binding uses.
        LayoutInflater layoutInflater = getLayoutInflater();
        Method inflateMethod = null;
        Class<?> inflateClazz = null;
        ViewBinding binding = null;

        while (true) {

            String fullName = clazz == null ? "" : clazz.getName();

            // Reaching Object, or a class whose name starts with android or java, means no binding
            // type was found; the stack trace is printed and binding stays null.
            if (clazz == Object.class || fullName.startsWith("android") || fullName.startsWith("java")) {
                new IllegalStateException("没有找到该类父类的ViewBinding泛型").printStackTrace();
                break;
            }

            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                boolean canContinue = false;
                for (Type temp : types) {
                    // Only a concrete Class argument assignable to ViewBinding qualifies, and the
                    // first such argument is used.
                    if (temp instanceof Class && ViewBinding.class.isAssignableFrom((Class) (temp))) {
                        inflateClazz = (Class<?>) temp;
                        canContinue = true;
                        break;
                    }
                }

                if (canContinue) {

                    try {

                        Method[] methods = inflateClazz.getDeclaredMethods();

                        for (Method method : methods) {

                            Class<?>[] params = method.getParameterTypes();
                            Class<?> returnType = method.getReturnType();
                            boolean isRequiredStatic = (method.getModifiers() & Modifier.STATIC) == Modifier.STATIC;

                            // Only static methods whose return type is exactly the binding class
                            // are considered.
                            if (returnType == inflateClazz && isRequiredStatic) {
                                if (params != null) {

                                    // Either the (LayoutInflater, ViewGroup, boolean) form, with
                                    // primitive or boxed boolean, or the (LayoutInflater,
                                    // ViewGroup) form matches; the loop takes whichever
                                    // getDeclaredMethods returns first.
                                    if (params.length == 3 && params[0] == LayoutInflater.class && params[1] == ViewGroup.class) {

                                        if (params[2] == boolean.class || params[2] == Boolean.class) {

                                            inflateMethod = method;
                                            break;

                                        }
                                    }

                                    if (params.length == 2 && params[0] == LayoutInflater.class && params[1] == ViewGroup.class) {

                                        inflateMethod = method;
                                        break;

                                    }
                                }
                            }

                        }

                        if (inflateMethod != null) {
                            // Both forms get a null parent, and the three-argument form false, so
                            // the view is inflated without being attached to a parent.
                            if (inflateMethod.getParameterTypes().length == 3) {
                                binding = (ViewBinding) inflateMethod.invoke(null, layoutInflater, null, false);
                            } else {
                                binding = (ViewBinding) inflateMethod.invoke(null, layoutInflater, null);
                            }
                        }

                        // The first ViewBinding type argument found ends the search, even without a matching inflate method
                        break;

                    } catch (Exception e) {
                        // Reflection failures, including exceptions thrown inside inflate, are
                        // rethrown unchecked and fail onCreate.
                        throw new RuntimeException(e);
                    }

                }
            }

            // No ViewBinding argument at this level, so the search moves up; for MyDialog extends
            // ActivityDialog<FooBinding>, the first level already yields FooBinding.
            clazz = clazz.getSuperclass();

        }

        this.binding = (VB) binding;
        setContentView(binding.getRoot());

    }
}
