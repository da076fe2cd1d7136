/*
 * Wraps a list of entries, each pairing a date string with an untyped result object.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class HealthCollectMy {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        private String date;
        /**
         * result is Object, so its concrete type is whatever the setter received, and readers must
         * check it before casting.
         */
        private Object result;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }
    }
}
