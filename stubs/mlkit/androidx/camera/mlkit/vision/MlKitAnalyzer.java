/*
 * Stand-in for androidx.camera.mlkit.vision.MlKitAnalyzer (AndroidX camera-mlkit-vision), which no
 * registry here serves. Same package, constructor and Result.getValue as the library, and only the
 * members ReportFragment (and CameraX, through ImageAnalysis.Analyzer) call: each frame goes
 * through the given ML Kit detectors, transformed into the asked coordinate system, and the
 * consumer gets one Result per frame on the given executor.
 */
package androidx.camera.mlkit.vision;

import static androidx.camera.core.ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    private final List<Detector<?>> mDetectors;
    private final int mTargetCoordinateSystem;
    private final Executor mExecutor;
    private final Consumer<Result> mConsumer;
    @Nullable
    private Matrix mSensorToTarget;

    public MlKitAnalyzer(@NonNull List<Detector<?>> detectors, int targetCoordinateSystem,
            @NonNull Executor executor, @NonNull Consumer<Result> consumer) {
        mDetectors = new ArrayList<>(detectors);
        mTargetCoordinateSystem = targetCoordinateSystem;
        mExecutor = executor;
        mConsumer = consumer;
    }

    @Override
    public final void analyze(@NonNull ImageProxy imageProxy) {
        Matrix analysisToTarget = new Matrix();
        if (mTargetCoordinateSystem != COORDINATE_SYSTEM_ORIGINAL) {
            Matrix sensorToTarget = mSensorToTarget;
            if (sensorToTarget == null) {
                // No transform yet from CameraX: the frame cannot be mapped, so it is dropped.
                imageProxy.close();
                return;
            }
            Matrix sensorToAnalysis = new Matrix(imageProxy.getImageInfo().getSensorToBufferTransformMatrix());
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            RectF sourceRect = new RectF(0, 0, imageProxy.getWidth(), imageProxy.getHeight());
            RectF bufferRect = TransformUtils.rotateRect(sourceRect, rotationDegrees);
            // ML Kit reports coordinates in the upright (rotated) image.
            sensorToAnalysis.postConcat(TransformUtils.getRectToRect(sourceRect, bufferRect, rotationDegrees));
            sensorToAnalysis.invert(analysisToTarget);
            analysisToTarget.postConcat(sensorToTarget);
        }
        detect(imageProxy, 0, analysisToTarget, new HashMap<>());
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return mTargetCoordinateSystem;
    }

    @Override
    public final void updateTransform(@Nullable Matrix matrix) {
        mSensorToTarget = matrix == null ? null : new Matrix(matrix);
    }

    /**
     * Runs the detectors one after another on the frame, then closes it and hands the collected
     * values to the consumer.
     */
    @OptIn(markerClass = ExperimentalGetImage.class)
    private void detect(@NonNull ImageProxy imageProxy, int detectorIndex, @NonNull Matrix transform,
            @NonNull Map<Detector<?>, Object> values) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        if (detectorIndex >= mDetectors.size()) {
            imageProxy.close();
            Result result = new Result(values);
            mExecutor.execute(() -> mConsumer.accept(result));
            return;
        }
        Detector<?> detector = mDetectors.get(detectorIndex);
        Task<?> task;
        try {
            // The detector builds its InputImage from the frame, its rotation and the transform.
            task = detector.process(image, imageProxy.getImageInfo().getRotationDegrees(), transform);
        } catch (Exception e) {
            detect(imageProxy, detectorIndex + 1, transform, values);
            return;
        }
        task.addOnCompleteListener(mExecutor, done -> {
            // A failed task's exception is dropped here too; the library would keep it for
            // getThrowable.
            if (!done.isCanceled() && done.isSuccessful()) {
                values.put(detector, done.getResult());
            }
            detect(imageProxy, detectorIndex + 1, transform, values);
        });
    }

    /**
     * The detectors' results for one frame; a detector that failed has no value.
     */
    public static final class Result {
        /**
         * This stub's Result has no getThrowable or getTimestamp, which the library's Result
         * offers.
         */
        private final Map<Detector<?>, Object> mValues;

        public Result(@NonNull Map<Detector<?>, Object> values) {
            mValues = values;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T getValue(@NonNull Detector<T> detector) {
            return (T) mValues.get(detector);
        }
    }
}
