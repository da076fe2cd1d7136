// Stand-in for the support library's @Nullable annotation, named by material-calendarview 1.4.3.
package android.support.annotation;

public @interface Nullable {
}
