;; Post-processes a compiler AST built from vectors tagged by a leading keyword. It can insert a
;; namespace into :def nodes, wrap non-def code in an immediately called function, map def'd names
;; to dotted qualified symbols and substitute them, and flatten nested :do nodes. postprocess runs
;; only the :do flattening, repeated until the tree stops changing.
(ns ^{:doc "ast post-processing: removal of redundant nodes, symbol table
   construction and namespace utilities."} mirelor.scryptica.compiler.post
  (:use [clojure.walk]))

(defn is-node?
  "convenience for checking ast nodes"
  [key node]
  (and  (vector? node) (= key (first node))))


(defn add-namespaces 
  "used by defscrypt to add namespaces to def forms"
  [ns form]
  ;; postwalk works bottom-up, so nested :def nodes are rewritten too: [:def x v] becomes [:def ns
  ;; x v].
  (postwalk (fn [node] (if (is-node? :def node )
                         (apply vector :def ns (rest node))
                         node))
            form))

(defn enclose 
  "wraps top level code in a lambda to avoid polluting
   the namespace. Leaves def forms untouched."
  [form]
  (if (not (is-node? :def form))
    [:call [:fn [:args ] [:do form]]]
    form))

;; maps each def'd name to its namespace-qualified symbol, eg bar -> ns.bar
(defn find-defs
    [nodes]
	  ;; Merging in order means a later def of the same name overrides an earlier one.
	  (reduce merge {}
	   (for [n (tree-seq coll? seq nodes) :when (coll? n)
	             :when (= :def (first n))]
	     ;; Expects the [:def ns name ...] shape; [:def foo bar] yields {bar foo.bar}.
	     (let [[_ js-ns js-var ] n]
	      {js-var (symbol (str (name js-ns) "." (name js-var)))}))))

;; replaces symbols found in node-map with their resolved names
(defn resolve-vars 
  [node-map asts]
  (letfn [(f [x] (cond
                   (is-node? :def x)
                   ;; Tag, namespace and name are kept as is, so only the value parts are resolved.
                   (let [[as bs] (split-at 3 x)]
                     (apply conj (vec as) (map f bs)))
                   (is-node? :inline x) 
                   ;; The contents of :inline nodes are returned unresolved.
                   x
                   (symbol? x)
                   (or (node-map x) x)
                   (vector? x)
                   (vec (map f x))
                   (coll? x)
                   ;; Non-vector collections come back as lazy seqs.
                   (map f x)
                   :else x))]
    (f asts)
    )
  )

;; nested dos don't mean anything in AST-land
(defn merge-dos 
  [node]
  (let [do? #(is-node? :do %)]
    (cond
      (not (do? node)) ;; we only work on Do
      node
      (= :do (second node))
      (vec (rest node)) ;; collapse a doubled :do
      :default ;; merge nested dos
      ;; [:do a [:do b c] d] becomes [:do a b c d]; each pass lifts one level, so recursion repeats
      ;; until nothing changes.
      (let [merged (reduce (fn [x y]
                             (if (do? y)
                               (reduce conj x (rest y))
                               (conj x y)))
                           [:do]
                           (rest node))]
        (if (= node merged)
          merged
          (merge-dos merged)
          )))))

;; repeats the walk until the tree no longer changes
(defn merge-all-dos
  [root]
  (loop [root root]
    (let [a (postwalk merge-dos root)]
      (if (= root a)
        a
        (recur a)))))

(defn postprocess
  [form] 
  (-> form
    (merge-all-dos )))
