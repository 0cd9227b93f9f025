package unnamed;

import java8.util.Spliterator;

/**
 * Final stage of a pipeline that reduces E_IN elements to one result of type R.
 */
public interface TerminalOp<E_IN, R> {
    /**
     * Returns the stream flags this operation contributes.
     */
    int getOpFlags();

    /**
     * Evaluate a sequential pipeline and return a result.
     *
     * @param <P_IN>  type of input elements from the source
     * @param helper  the pipeline helper describing the pipeline
     * @param spliterator  the source spliterator
     * @return the result of the evaluation
     */
    <P_IN> R evaluateSequential(Object helper,
                                Spliterator<P_IN> spliterator);

    /**
     * Evaluate a parallel pipeline and return a result.
     *
     * @param <P_IN>  type of input elements from the source
     * @param helper  the pipeline helper describing the pipeline
     * @param spliterator  the source spliterator
     * @return the result of the evaluation
     */
    <P_IN> R evaluateParallel(Object helper,
                              Spliterator<P_IN> spliterator);
}
