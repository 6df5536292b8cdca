/*
 * A regular-expression match (kotlin.text.MatchResult).
 */
package unnamed;

public interface RegexMatch extends kotlin.text.MatchResult {
}
