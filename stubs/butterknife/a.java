// Stand-in for the shrunk view-binding annotation that the app's code names; no registry serves it
// under this name. Marks a field to be set to the view whose id is a().
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a {
	int a();
}
