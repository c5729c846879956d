// Stand-in for the shrunk binding annotation that the code names, which no registry serves.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface a {
	int a();
}
