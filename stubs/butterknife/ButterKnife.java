// Stand-in for the shrunk view binder that the code names, which no registry serves: binds by reflection.
package butterknife;

import android.view.View;

import java.lang.reflect.Field;

public final class ButterKnife {

	public static void a(Object target, View root) {
		bind(target, root);
	}

	public static void a(Object target) {
		bind(target, null);
	}

	private static void bind(Object target, View root) {
		for (Field field : target.getClass().getDeclaredFields()) {
			a binding = field.getAnnotation(a.class);
			if (binding != null) {
				field.setAccessible(true);
				try {
					field.set(target, root == null ? null : root.findViewById(binding.a()));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
