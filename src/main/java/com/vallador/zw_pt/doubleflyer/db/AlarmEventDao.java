/*
 * Declares alarm event storage: batch insert and delete, lookups by alarm id or earliest time, and
 * full listings, either one-shot or as a stream.
 */
package com.vallador.zw_pt.doubleflyer.db;

import io.reactivex.Flowable;

import java.util.List;

public interface AlarmEventDao {
    void insertAlarm(AlarmEvent... alarmEvents);

    void delete(AlarmEvent... alarmEvent);

    List<AlarmEvent> queryByAlarmId(int alarm_id);

    List<AlarmEvent> queryByTime(long time);

    Flowable<List<AlarmEvent>> queryAll();

    List<AlarmEvent> listAll();
}
