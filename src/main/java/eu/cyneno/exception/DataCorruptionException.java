package eu.cyneno.exception;

/**
 * Business errors which are due to data corruption.
 *
 */
public class DataCorruptionException extends Exception{

    public DataCorruptionException(String message){
        super(message);
    }

}
