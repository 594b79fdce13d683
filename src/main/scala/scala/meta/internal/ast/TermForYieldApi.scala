/*
 * Supplies copying, token, attribute and Product members for for-yield nodes that hold enumerators
 * and a body. Attributes are set in steps: withAttrs on an unattributed tree stores typing,
 * withExpansion then needs that partial attribution, and privateWithFlags can set TYPECHECKED only
 * once typing and expansion are both non-zero. Each step returns a new node through privateCopy,
 * and withEnv resets typing and expansion.
 */
package scala.meta
package internal
package ast

import scala.meta.tokens._
import scala.meta.internal.tokens.TransformedTokens
import scala.meta.internal.prettyprinters._
import scala.runtime.ScalaRunTime
import scala.meta.internal.semantic._

trait TermForYieldApi { _: Term.ForYield =>
  def copy(enums: scala.collection.immutable.Seq[scala.meta.Enumerator] = enums, body: Term = body): Term.ForYield = Term.ForYield(enums, body).withTokens(new TransformedTokens(this))
  /**
   * The mask test passes only when every TYPECHECKED bit is set, so flags holding TYPECHECKED plus
   * another bit still pass. A Zero expansion or typing then throws, with a deep attribute dump in
   * the message.
   */
  private[meta] def privateWithFlags(flags: Int): Term.ForYield = {
    if ((flags & scala.meta.internal.flags.TYPECHECKED) == scala.meta.internal.flags.TYPECHECKED)
      if (this.expansion == Expansion.Zero) throw new UnsupportedOperationException("failed to enable TYPECHECKED for " + Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString)
    if ((flags & scala.meta.internal.flags.TYPECHECKED) == scala.meta.internal.flags.TYPECHECKED)
      if (this.typing == Typing.Zero) throw new UnsupportedOperationException("failed to enable TYPECHECKED for " + Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString)
    privateCopy(flags = flags)
  }
  def withTokens(tokens: Tokens): Term.ForYield = privateCopy(tokens = tokens)
  /**
   * Drops TYPECHECKED and zeroes typing and expansion while keeping the denotation, so the node
   * must be attributed again before TYPECHECKED can be set.
   */
  private[meta] def withEnv(env: Environment): Term.ForYield = {
    privateCopy(flags = privateFlags & ~scala.meta.internal.flags.TYPECHECKED, env = env, denot = privateDenot, typing = Typing.Zero, expansion = Expansion.Zero)
  }
  private[meta] def withAttrs(typingLike: TypingLike): Term.ForYield = {
    if (this.isInstanceOf[scala.meta.Term.Name] || this.isInstanceOf[scala.meta.Ctor.Name])
      throw new UnsupportedOperationException("need to simultaneously set both denotation and typing for a " + this.productPrefix)
    // Attributing a tree twice is refused; copy is the route back to an unattributed tree. The
    // environment becomes Zero and the expansion Identity, so withExpansion can follow.
    if (!this.isUnattributed)
      throw new UnsupportedOperationException("can only call withAttrs on unattributed trees; if necessary, call .copy() to unattribute and then do .withAttrs(...)\n" + Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString)
    privateCopy(flags = privateFlags & ~scala.meta.internal.flags.TYPECHECKED, env = Environment.Zero, denot = privateDenot, typing = typingLike.typing, expansion = Expansion.Identity)
  }
  private[meta] def withExpansion(expansionLike: ExpansionLike): Term.ForYield = {
    // Keeps the env, denotation and typing and replaces only the expansion. TYPECHECKED is
    // cleared, so the flag must be set again afterwards.
    if (!this.isPartiallyAttributed)
      throw new UnsupportedOperationException("can only call withExpansion on partially attributed trees, call .withAttrs first and only then .withExpansion(...)\n" + Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString)
    privateCopy(flags = privateFlags & ~scala.meta.internal.flags.TYPECHECKED, env = privateEnv, denot = privateDenot, typing = privateTyping, expansion = expansionLike.expansion)
  }
  final override def privateTag: Int = Term.ForYield.privateTag
  final override def productPrefix = "Term.ForYield"
  final override def productArity = 2
  @throws[IndexOutOfBoundsException] final override def productElement(n: Int): Any = n match { case 0 => enums; case 1 => body; case _ => throw new IndexOutOfBoundsException(n.toString) }
  final override def productIterator = ScalaRunTime.typedProductIterator(this)
}
