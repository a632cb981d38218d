/*
 * Pairs a branch list with an optional error. A non-null exception may come with cached branches
 * or with an empty list.
 */
package com.evrovia.scantouch.branch.list

import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.room.Branch

class BranchListResult(
    val branches: List<Branch>,
    val exception: ApiException?
)
