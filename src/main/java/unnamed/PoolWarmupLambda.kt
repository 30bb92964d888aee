/*
 * Suspends until the gate job completes, whether normally or with a failure.
 */
package unnamed

import kotlinx.coroutines.Job

suspend fun poolWarmupLambda(gate: Job) = gate.join()
