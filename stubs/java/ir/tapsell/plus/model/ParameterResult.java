// Stand-in for Tapsell Plus ir.tapsell.plus.model.ParameterResult: the check of a request's or show's
// parameters.
package ir.tapsell.plus.model;

public class ParameterResult {
    private final String errorMessage;

    public ParameterResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean hasError() {
        return errorMessage != null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
