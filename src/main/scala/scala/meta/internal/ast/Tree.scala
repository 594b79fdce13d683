package scala.meta
package internal
package ast

import scala.meta.tokens.Tokens
import scala.meta.internal.flags._
import scala.meta.internal.semantic._
import scala.meta.internal.prettyprinters._

/**
 * What every node offers. A member that an Api file defines without `override` stays abstract
 * here, so the Api trait or object of each node supplies it.
 */
trait Tree extends Product {
  private[meta] type ThisType <: Tree
  private[meta] def privateTag: Int
  private[meta] def privateFlags: Int
  def tokens: Tokens
  private[meta] def privateEnv: Environment
  private[meta] def privateDenot: Denotation
  private[meta] def privateTyping: Typing
  private[meta] def privateExpansion: Expansion
  def env: Environment
  def typing: Typing
  def expansion: Expansion
  def withTokens(tokens: Tokens): Tree
  private[meta] def privateWithFlags(flags: Int): Tree
  private[meta] def withEnv(env: Environment): Tree
  private[meta] def withAttrs(typingLike: TypingLike): Tree
  private[meta] def withExpansion(expansionLike: ExpansionLike): Tree
  /**
   * The same kind of node with the same fields, and with the given flags, tokens and attributes.
   */
  private[meta] def privateCopy(flags: Int = privateFlags, tokens: Tokens = this.tokens, env: Environment = privateEnv, denot: Denotation = privateDenot, typing: Typing = privateTyping, expansion: Expansion = privateExpansion): ThisType
  // A new node, a copy and a node given a new env have neither typing nor expansion; withAttrs
  // gives both.
  private[meta] def isUnattributed: Boolean = privateTyping == Typing.Zero && privateExpansion == Expansion.Zero
  private[meta] def isPartiallyAttributed: Boolean = !isUnattributed
  def canEqual(that: Any): Boolean = that.isInstanceOf[Tree]
}

/**
 * An unquoted (rank 0) or spliced (any other rank) hole that stands in for a tree of its kind.
 */
trait Quasi extends Tree {
  def rank: Int
  def tree: Any
  def pt: Class[_]
}

/**
 * The flags, tokens and attributes that a node holds beside its fields. A new node has flags 0, no
 * tokens, no denotation, and env, typing and expansion Zero.
 */
private[meta] case class State(flags: Int = 0, tokens: Tokens = null, env: Environment = Environment.Zero, denot: Denotation = null, typing: Typing = Typing.Zero, expansion: Expansion = Expansion.Zero)

/**
 * A node of any kind, real or quasi: privateCopy rebuilds it with its fields and a new state. A
 * quasi reads only the flags and tokens of its state.
 */
private[meta] abstract class Node(private[meta] val state: State) extends Tree {
  private[meta] def privateFlags: Int = state.flags
  def tokens: Tokens = state.tokens
  private[meta] def privateCopy(flags: Int, tokens: Tokens, env: Environment, denot: Denotation, typing: Typing, expansion: Expansion): ThisType = rebuild(State(flags, tokens, env, denot, typing, expansion))
  protected def rebuild(state: State): ThisType
}

/**
 * A real node, whose attributes are those of its state.
 */
private[meta] abstract class Attributed(initial: State) extends Node(initial) {
  private[meta] def privateEnv: Environment = state.env
  private[meta] def privateDenot: Denotation = state.denot
  private[meta] def privateTyping: Typing = state.typing
  private[meta] def privateExpansion: Expansion = state.expansion
  def env: Environment = state.env
  def typing: Typing = state.typing
  def expansion: Expansion = state.expansion
}

/**
 * Term.Name and Lit have no Api file: their members follow the rules that the Api files write.
 */
private[meta] abstract class Leaf(initial: State) extends Attributed(initial) {
  private def attributes = Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString
  private[meta] def privateWithFlags(flags: Int): ThisType = {
    if ((flags & TYPECHECKED) == TYPECHECKED && (expansion == Expansion.Zero || typing == Typing.Zero)) throw new UnsupportedOperationException("failed to enable TYPECHECKED for " + attributes)
    privateCopy(flags = flags)
  }
  def withTokens(tokens: Tokens): ThisType = privateCopy(tokens = tokens)
  private[meta] def withEnv(env: Environment): ThisType = privateCopy(flags = privateFlags & ~TYPECHECKED, env = env, typing = Typing.Zero, expansion = Expansion.Zero)
  private[meta] def withAttrs(typingLike: TypingLike): ThisType = this match {
    case _: scala.meta.Term.Name => throw new UnsupportedOperationException("need to simultaneously set both denotation and typing for a " + productPrefix)
    case _ if isUnattributed => privateCopy(flags = privateFlags & ~TYPECHECKED, env = Environment.Zero, typing = typingLike.typing, expansion = Expansion.Identity)
    case _ => throw new UnsupportedOperationException("can only call withAttrs on unattributed trees; if necessary, call .copy() to unattribute and then do .withAttrs(...)\n" + attributes)
  }
  private[meta] def withExpansion(expansionLike: ExpansionLike): ThisType = {
    if (!isPartiallyAttributed) throw new UnsupportedOperationException("can only call withExpansion on partially attributed trees, call .withAttrs first and only then .withExpansion(...)\n" + attributes)
    privateCopy(flags = privateFlags & ~TYPECHECKED, expansion = expansionLike.expansion)
  }
}
