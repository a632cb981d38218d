/*
 * Enqueues report uploads through WorkManager and lets callers watch or cancel them. Every request
 * shares one tag, which the cancel and observe methods use. Each request also carries per-user and
 * per-report tags, which turn work status back into report ids.
 */
package com.evrovia.scantouch;

import androidx.lifecycle.LiveData;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evrovia.scantouch.report.upload.ReportUploadWorker;
import com.evrovia.scantouch.room.Report;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppWorkScheduler {
    private static final String TAG_REPORT_UPLOAD = "report_upload";

    private final WorkManager manager;

    public AppWorkScheduler(WorkManager manager) {
        this.manager = manager;
    }

    /**
     * Runs only once a network is connected. The unique name with KEEP means that while work for a
     * report id exists, a second call is ignored. For example, id 42 gives the name
     * "report_upload:42".
     */
    public void upload(Report report) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReportUploadWorker.class)
                .setInputData(ReportUploadWorker.Companion.getData(report))
                .setConstraints(constraints)
                .addTag("user:" + report.getUserId())
                .addTag("report:" + report.getId())
                .addTag(TAG_REPORT_UPLOAD)
                .build();

        String name = TAG_REPORT_UPLOAD + ":" + report.getId();
        manager.beginUniqueWork(name, ExistingWorkPolicy.KEEP, request).enqueue();
    }

    public void upload(List<Report> reports) {
        for (Report report : reports)
            upload(report);
    }

    public void cancelAllReportUploadWork() {
        manager.cancelAllWorkByTag(TAG_REPORT_UPLOAD);
    }

    public LiveData<List<WorkInfo>> getReportUploadInfos() {
        return manager.getWorkInfosByTagLiveData(TAG_REPORT_UPLOAD);
    }

    /**
     * Tags "user:7", "report:42" and "report_upload" give the key "42". Only the second tag
     * contains "report:", because the shared tag has an underscore. When several infos share a
     * report id, the last one read wins.
     */
    public Map<String, WorkInfo> getInfosByReportId(List<WorkInfo> infos) {
        Map<String, WorkInfo> reportWorkInfoMap = new HashMap<>();
        for (WorkInfo info : infos)
            for (String tag : info.getTags())
                if (tag.contains("report:"))
                    reportWorkInfoMap.put(tag.replaceAll("report:", ""), info);

        return reportWorkInfoMap;
    }
}
