// Stand-in for Firebase Remote Config's internal result of a config read (results.ResultData, a shrunk
// name); the app only passes it on.
package results;

public final class ResultData {
}
