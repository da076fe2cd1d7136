// Stand-in for the support library's @ArrayRes annotation, named by material-calendarview 1.4.3.
package android.support.annotation;

public @interface ArrayRes {
}
