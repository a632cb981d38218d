package com.evrovia.scantouch.utils

import androidx.lifecycle.LiveData

/**
 * Extension forms of Transformations2 for Kotlin callers.
 */
fun <X, Y> LiveData<X>.map(mapFunction: (X) -> Y): LiveData<Y> =
    Transformations2.map(this) { mapFunction(it) }

/**
 * Emits only after both this and the other source have emitted; then on every change of either.
 */
fun <X1, X2, Y> LiveData<X1>.mapLatest(other: LiveData<X2>, mapFunction: (X1, X2) -> Y): LiveData<Y> =
    Transformations2.mapLatest(this, other) { input1, input2 -> mapFunction(input1, input2) }

/**
 * The returned source may hold a subtype of Y (a DAO's LiveData<Report> for a LiveData<Report?>);
 * it is only read from, so it is forwarded as LiveData<Y>.
 */
@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<X>.switchMapLatest(switchMapFunction: (X) -> LiveData<out Y>?): LiveData<Y> =
    Transformations2.switchMapLatest(this) { switchMapFunction(it) as LiveData<Y>? }
