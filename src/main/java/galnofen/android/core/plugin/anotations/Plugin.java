/*
 * Has no @Retention, so it defaults to CLASS and reflection cannot read it at run time.
 */
package galnofen.android.core.plugin.anotations;

public @interface Plugin {
	String ensureExist();

	boolean preload();

	String version();
}
