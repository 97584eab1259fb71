// Stand-in for kotlin-reflect's JavaTypeQualifiers as the signature builder names it (ArgumentDeclaration).
package unnamed;

public class ArgumentDeclaration {
}
