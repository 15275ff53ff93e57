// Stands in for the Google Mobile Ads SDK's enum verifiers of its config protos.
package unnamed;

public enum ConfigEnum {
    DEFAULT, VERIFIER
}
