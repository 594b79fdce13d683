package scala.meta
package internal
package tokens

import scala.meta.tokens.Tokens
import scala.meta.internal.ast.Tree

/**
 * Tokens derived from the given tree: a node copied from that tree gets them, so its tokens lead
 * back to the original.
 */
class TransformedTokens(val tree: Tree) extends Tokens
