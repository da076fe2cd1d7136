/*
 * Shared Guava Orderings for sorting health-collection student entries and teacher items with a
 * Chinese-locale Collator. Both orderings check the name for null but compare the group text.
 */
package com.vallador.zw_pt.doubleflyer.interf;

import com.vallador.zw_pt.doubleflyer.entry.HealthCollectStudents;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectTeacher;
import com.google.common.collect.Ordering;

import java.text.Collator;
import java.util.Locale;

public interface OrderingConstants {
    /**
     * Interface fields are implicitly public static final, so both orderings share this one
     * Collator.
     */
    Collator collator = Collator.getInstance(Locale.CHINA);

    Ordering<HealthCollectStudents.StudentListBean> STUDENT_NAME_ORDERING = new Ordering<HealthCollectStudents.StudentListBean>() {
        @Override
        public int compare(HealthCollectStudents.StudentListBean lhs, HealthCollectStudents.StudentListBean rhs) {
            // A null entry or a null name returns -1 at once, so the left item sorts first; for
            // example, a null-named entry lands ahead of a named one.
            if (lhs == null || lhs.getName() == null)
                return -1;
            if (rhs == null || rhs.getName() == null)
                return 1;
            return collator.compare(lhs.getGroup(), rhs.getGroup());
        }
    };

    Ordering<HealthCollectTeacher.ItemsBean> HEALTH_COLLECT_NAME_ORDERING = new Ordering<HealthCollectTeacher.ItemsBean>() {
        @Override
        public int compare(HealthCollectTeacher.ItemsBean lhs, HealthCollectTeacher.ItemsBean rhs) {
            if (lhs == null || lhs.getName() == null)
                return -1;
            if (rhs == null || rhs.getName() == null)
                return 1;
            return collator.compare(lhs.getGroup(), rhs.getGroup());
        }
    };
}
