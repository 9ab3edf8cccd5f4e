// Part of the Google Fit stand-in: keeps the data sets the app writes, in the order written.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class HistoryClient {

    private final List<DataSet> history = new ArrayList<>();

    HistoryClient() {
    }

    public synchronized Task<Void> updateData(DataUpdateRequest request) {
        history.add(request.getDataSet());
        return Tasks.forResult(null);
    }

    /** The data sets written so far, oldest first. */
    public synchronized List<DataSet> history() {
        return new ArrayList<>(history);
    }
}
