package com.google.internal

import androidx.work.WorkInfo

/**
 * Holds the flows that map lists of [WorkRecord.WorkInfoSource] to [WorkInfo] values.
 */
class WorkInfoFlows {

    /**
     * Flow that maps each upstream list to the [WorkInfo] of the element picked by
     * [elementOrNull], or to null when no element is picked.
     */
    class FirstWorkInfoFlow(
        private val upstream: ValueFlow<List<WorkRecord.WorkInfoSource>>
    ) : ValueFlow<WorkInfo?> {

        override suspend fun collect(collector: ValueCollector<WorkInfo?>) {
            // Wraps the downstream collector so each upstream list is mapped before it is passed
            // on.
            upstream.collect(FilteringCollector<WorkRecord.WorkInfoSource>(collector))
        }

        /**
         * @param details collector that receives the mapped values
         */
        class FilteringCollector<T>(private val details: ValueCollector<WorkInfo?>) : ValueCollector<List<WorkRecord.WorkInfoSource>> {
            override suspend fun emit(value: List<WorkRecord.WorkInfoSource>) {
                // When no element is picked, null is still emitted, so every upstream list
                // produces exactly one downstream value.
                val workInfo = value.elementOrNull()?.let { workInfoSource ->
                    workInfoSource.toWorkInfo()
                }
                details.emit(workInfo)
            }
        }
    }

    /**
     * Flow that maps each List<WorkInfoSource> to a List<WorkInfo>.
     * @param upstream a WorkInfoSource flow
     */
    class WorkInfoListFlow(
        private val upstream: ValueFlow<List<WorkRecord.WorkInfoSource>>,
    ) : ValueFlow<List<WorkInfo>> {

        override suspend fun collect(collector: ValueCollector<List<WorkInfo>>) {
            upstream.collect(ListMappingCollector<WorkRecord.WorkInfoSource>(collector))
        }

        /**
         * @param details collector that receives the mapped lists
         */
        class ListMappingCollector<T>(
            private val details: ValueCollector<List<WorkInfo>>
        ) : ValueCollector<List<WorkRecord.WorkInfoSource>> {

            override suspend fun emit(value: List<WorkRecord.WorkInfoSource>) {
                // Keeps the order and size of the upstream list; an empty list is emitted as an
                // empty list.
                details.emit(value.map { it.toWorkInfo() })
            }
        }
    }
}
