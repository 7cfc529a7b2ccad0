// Stand-in for kotlin.jvm.internal.Reflection under the name the code uses; hands on to it.
package c2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class m_2 {

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
