;; Small helpers shared by the compiler namespaces: a debug flag, form rewriting, sequence shapes
;; and error raising.
(ns ^{:doc "utilities shared by the compiler namespaces"} mirelor.scryptica.util
  (:use clojure.walk))

;; Dynamic, so a caller can switch it on for one scope with binding.
(def ^:dynamic *debug* false)

(defn replace-if
  "replaces every sub-form of form for which pred is true with (f sub-form)"
  [pred f form]
  ;; prewalk calls f on a form before walking into it, so the children of the replacement are
  ;; walked, not those of the original.
  (prewalk #(if (pred %) (f %) %) form))

(defn append
  "coll with x added at its end"
  [x coll]
  ;; coll comes last so it fits ->>; (append 3 [1 2]) gives the lazy seq (1 2 3).
  (concat coll (list x)))

(defn raise!
  "throws an exception whose message is msgs joined by spaces"
  [& msgs]
  ;; (raise! "bad" 1) throws with message "bad 1".
  (throw (Exception. (apply str (interpose " " msgs)))))

(defn steps
  "the successive prefixes of coll, eg. (a b) gives ((a) (a b))"
  [coll]
  ;; An empty coll gives an empty seq.
  (map #(take % coll) (range 1 (inc (count coll)))))

(defn named
  "the name of a keyword or symbol, anything else as a string"
  [x]
  ;; nil gives "" through str.
  (if (instance? clojure.lang.Named x) (name x) (str x)))

(defn as-pairs
  "overlapping neighbour pairs, eg. (a b c) gives ((a b) (b c))"
  [coll]
  ;; A coll of fewer than two items gives no pairs.
  (partition 2 1 coll))

;; Expands to a do holding one defmethod per dispatch value, each with its own copy of fn-tail.
(defmacro defmethods
  "defines a method of multifn for each of dispatch-vals, all with the same fn-tail"
  [multifn dispatch-vals & fn-tail]
  `(do ~@(for [d dispatch-vals] `(defmethod ~multifn ~d ~@fn-tail))))
